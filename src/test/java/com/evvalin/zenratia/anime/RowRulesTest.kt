/*
 * Checks two date and language rules: which season and year each row of AnimeViewModel.strategies
 * asks for on a given day, and which title Media.Language.pick returns when some titles are null.
 */
package com.evvalin.zenratia.anime

import com.evvalin.zenratia.api.anilist.sanitize.media.Media
import com.evvalin.zenratia.api.anilist.type.MediaSeason.FALL
import com.evvalin.zenratia.api.anilist.type.MediaSeason.SPRING
import com.evvalin.zenratia.api.anilist.type.MediaSeason.WINTER
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class RowRulesTest {
    @Test
    fun seasonsAcrossTheYearBoundary() {
        // Keeps only the season and year from the second element of each strategy pair, giving one
        // pair per row.
        val rows = { date: String -> AnimeViewModel.strategies(LocalDate.parse(date)).map { it.second.season to it.second.seasonYear } }
        assertEquals(listOf(null to null, WINTER to 2027, SPRING to 2027, null to null), rows("2026-12-01"))
        assertEquals(listOf(null to null, WINTER to 2027, SPRING to 2027, null to null), rows("2027-02-28"))
        // A single day earlier than the case above, the two seasonal rows move back one season, to
        // FALL 2026 and WINTER 2027.
        assertEquals(listOf(null to null, FALL to 2026, WINTER to 2027, null to null), rows("2026-11-30"))
    }

    @Test
    fun languageFallsBackToAnotherTitle() {
        assertEquals("Umi no Koe", Media.Language.ENGLISH.pick("Umi no Koe", "Umi no Koe", null, "海の声"))
        // NATIVE returns the fourth title.
        assertEquals("海の声", Media.Language.NATIVE.pick("Umi no Koe", null, null, "海の声"))
        // DEFAULT, given a null first title, falls back to the second one.
        assertEquals("Umi", Media.Language.DEFAULT.pick(null, "Umi", null, "海の声"))
    }
}
