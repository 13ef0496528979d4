package com.evvalin.zenratia.core.model;

public final class R {
    private R() {
    }
}
