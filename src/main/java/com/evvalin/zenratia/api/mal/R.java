package com.evvalin.zenratia.api.mal;

public final class R {
    private R() {
    }
}
