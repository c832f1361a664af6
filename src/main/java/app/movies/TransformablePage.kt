/*
 * Holds one page of loaded items with a single original page offset, which is mirrored into a
 * one-element array so that equality, hashing and text output all cover it.
 */
package app.movies

class TransformablePage(
    val hintOriginalPageOffset: Int,
    val data: List<Any>
) {

    /**
     * Derived from the constructor value, so offset 4 gives [4]; equals compares it by content,
     * not identity.
     */
    val originalPageOffsets: IntArray = intArrayOf(hintOriginalPageOffset)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as TransformablePage

        if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
        if (data != other.data) return false
        if (hintOriginalPageOffset != other.hintOriginalPageOffset) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in the array contents, the data, the offset and a fixed zero, which are the same
        // fields that equals compares.
        var result = originalPageOffsets.contentHashCode()

        result = 31 * result + data.hashCode()
        result = 31 * result + hintOriginalPageOffset
        result = 31 * result + 0
        return result
    }

    override fun toString() = StringBuilder()
        .append("TransformablePage(")
        .append("originalPageOffsets=")
        .append(originalPageOffsets.contentToString())
        .append(", data=")
        .append(data)
        .append(", hintOriginalPageOffset=")
        .append(hintOriginalPageOffset)
        .append(", hintOriginalIndices=null)")
        .toString()


    companion object {
        // Shared empty page with offset 0, so its array is [0].
        val EMPTY: TransformablePage = TransformablePage(0, emptyList())
    }
}
