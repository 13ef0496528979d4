package com.evvalin.zenratia.explore

/**
 * Pairs two [Set]s of status strings into a [Pair], e.g., as the transform of a combine flow
 * operator.
 */
internal object StatusSegregation : suspend (Set<String>, Set<String>) ->
Pair<Set<String>, Set<String>> {
    /**
     * Sets pass through unchanged and in argument order: p1 becomes first, p2 second.
     */
    override suspend fun invoke(
        p1: Set<String>,
        p2: Set<String>
    ): Pair<Set<String>, Set<String>> = Pair(p1, p2)
}
