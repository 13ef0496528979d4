package com.evvalin.zenratia.api.anilist.sanitize.profile

/**
 * Private, so only code in this file can use this tag.
 */
private const val EXCEPTION_TAG = "exception"
