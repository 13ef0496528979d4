/*
 * Supplies a fresh array of nulls, one slot per given flow.
 */
package com.evvalin.zenratia.explore

import kotlinx.coroutines.flow.Flow

class FilterSheetOptionsArrayFactory(
    private val flows: Array<Flow<*>>
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = Array(flows.size) { null }
}
