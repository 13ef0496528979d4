package com.evvalin.zenratia.api.anilist;

public final class R {
    private R() {
    }
}
