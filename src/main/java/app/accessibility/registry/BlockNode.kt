package app.accessibility.registry

import androidx.collection.ArrayMap

/**
 * A node in a tree of blocks, holding attributes and child nodes.
 */
class BlockNode (
    val enabled: Boolean = false,
    val name: String? = null,
    val value: String? = null,
    text: String? = null) {

    // starts out with the value passed to the constructor
    var text: String? = text

    // unique identifier of the form "id-<n>"
    val nodeId : String
    init {
        // The counter is shared by every node, so ids run "id-0", "id-1" and so on in creation
        // order.
        nodeId = "id-${idCounter++}"
    }
    var attributes: ArrayMap<String, Any?> = ArrayMap()
    var children: ArrayList<BlockNode> = arrayListOf()

    /**
     * nodeId and text take no part in equality, so two distinct nodes with the same content
     * compare equal; children are compared element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BlockNode
        if (attributes != other.attributes) return false
        if (children != other.children) return false
        if (enabled != other.enabled) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal nodes hash alike; a null name or value adds 0.
     */
    override fun hashCode(): Int {
        var result = 31 + attributes.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    companion object {
        var idCounter = 0
    }
}
