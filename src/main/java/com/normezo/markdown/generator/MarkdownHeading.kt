package com.normezo.markdown.generator

/**
 * Children are span nodes only, so a heading holds inline content but never blocks. Size runs from
 * Headline1, the largest, to Headline6, the smallest.
 */
data class MarkdownHeading(val children: List<MarkdownSpanNode>, val size: Size) : MarkdownNode {
    /**
     * The size of a given heading
     * The implementer may assign sizes based on this Size
     */
    enum class Size {
        /** Largest header size */
        Headline1,
        /** Less large header size */
        Headline2,
        /** Considerably less large header size */
        Headline3,
        /** Noticeably less large header size */
        Headline4,
        /** Only slightly less large header size */
        Headline5,
        /** Smallest header size */
        Headline6
    }
}
