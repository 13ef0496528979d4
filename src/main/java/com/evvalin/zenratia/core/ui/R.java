package com.evvalin.zenratia.core.ui;

public final class R {
    private R() {
    }
}
