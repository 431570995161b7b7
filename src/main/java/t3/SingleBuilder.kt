package t3

/** A value ValueUtils.appendAndBuild appends to a text builder (by its toString). */
interface SingleBuilder
