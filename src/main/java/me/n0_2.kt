package me

abstract class n0_2<J : j0_2>(
    @JvmField val r: J
) : o_2(), x_2, e0_2 {

    /**
     * Returns null, so this node reports no r0_2.
     */
    override fun a(): r0_2? = null

    // Detaches this node from the job that owns it.
    override fun e() {
        return (r as JobSupport).S(this)
    }

    /**
     * Always reports active; nothing shown here changes it.
     */
    override val isActive: Boolean get() = true
}
