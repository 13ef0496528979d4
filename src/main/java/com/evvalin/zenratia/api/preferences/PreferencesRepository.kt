package com.evvalin.zenratia.api.preferences

import android.content.Context
import android.content.SharedPreferences
import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.sanitize.settings.Prefs
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The sign-in token and the settings, kept in the app's SharedPreferences. Every repository over
 * the same Context reads and writes the same values, and its flows follow changes made by any.
 */
class PreferencesRepository(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** The stored token, null while none is stored or once it has expired. */
    val token: Flow<Token?> = observe(::readToken)

    val prefs: Flow<Prefs> = observe(::readPrefs)

    /**
     * Stores the token of the sign-in deep link: [expiresIn] is in seconds from now (null: no
     * expiry), a missing [tokenType] is taken as Bearer.
     */
    fun setToken(accessToken: String, tokenType: String?, expiresIn: Int?) {
        preferences.edit()
            .putString(KEY_ACCESS_TOKEN, accessToken)
            .putString(KEY_TOKEN_TYPE, tokenType ?: "Bearer")
            .putLong(KEY_EXPIRES_AT, expiresIn?.let { System.currentTimeMillis() + it * 1000L } ?: NO_EXPIRY)
            .apply()
    }

    fun clearToken() {
        preferences.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_TOKEN_TYPE).remove(KEY_EXPIRES_AT).apply()
    }

    fun setNsfwEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_NSFW, enabled).apply()
    }

    fun setLanguage(language: Media.Language) {
        preferences.edit().putString(KEY_LANGUAGE, language.name).apply()
    }

    fun setListSize(size: Int) {
        preferences.edit().putInt(KEY_LIST_SIZE, size).apply()
    }

    private fun readToken(): Token? {
        val accessToken = preferences.getString(KEY_ACCESS_TOKEN, null) ?: return null
        val expiresAt = preferences.getLong(KEY_EXPIRES_AT, NO_EXPIRY)
        if (expiresAt != NO_EXPIRY && expiresAt <= System.currentTimeMillis()) return null
        return Token(
            accessToken = accessToken,
            tokenType = preferences.getString(KEY_TOKEN_TYPE, null) ?: "Bearer",
            expiresAt = expiresAt.takeIf { it != NO_EXPIRY },
        )
    }

    private fun readPrefs() = Prefs(
        isNsfwEnabled = preferences.getBoolean(KEY_NSFW, false),
        language = preferences.getString(KEY_LANGUAGE, null)
            ?.let { name -> Media.Language.entries.firstOrNull { it.name == name } }
            ?: Media.Language.DEFAULT,
        listSize = preferences.getInt(KEY_LIST_SIZE, DEFAULT_LIST_SIZE),
    )

    private fun <T> observe(read: () -> T): Flow<T> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read()) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(read())
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.conflate().distinctUntilChanged()

    /**
     * @property expiresAt When the token stops being valid, in epoch milliseconds; null if never.
     */
    data class Token(
        val accessToken: String,
        val tokenType: String,
        val expiresAt: Long?,
    )

    companion object {
        const val DEFAULT_LIST_SIZE = 25
        private const val FILE_NAME = "zenratia_preferences"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_TOKEN_TYPE = "token_type"
        private const val KEY_EXPIRES_AT = "expires_at"
        private const val KEY_NSFW = "nsfw_enabled"
        private const val KEY_LANGUAGE = "title_language"
        private const val KEY_LIST_SIZE = "list_size"
        private const val NO_EXPIRY = -1L
    }
}
