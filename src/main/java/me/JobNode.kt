@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "DEPRECATION_ERROR")
package me

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobNode as CoroutinesJobNode
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList

abstract class JobNode<J : Job>(
    @JvmField val r: J
) : CoroutinesJobNode() {

    /**
     * Returns null, so this node reports no NodeList.
     */
    override val list: NodeList? get() = null

    // Detaches this node from the job that owns it.
    override fun dispose() {
        return (r as JobSupport).removeNode(this)
    }

    /**
     * Always reports active; nothing shown here changes it.
     */
    override val isActive: Boolean get() = true
}
