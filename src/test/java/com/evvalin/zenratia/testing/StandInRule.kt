package com.evvalin.zenratia.testing

import com.evvalin.zenratia.di.AnilistApiModule
import com.evvalin.zenratia.stubs.anilist.AnilistStandIn
import org.junit.rules.ExternalResource

/** The AniList stand-in on 127.0.0.1, started around each test, with the app's clients pointed at it. */
class StandInRule : ExternalResource() {
    lateinit var server: AnilistStandIn

    override fun before() {
        server = AnilistStandIn().start()
        AnilistApiModule.serverUrl = server.url
    }

    override fun after() {
        AnilistApiModule.serverUrl = null
        server.close()
    }
}
