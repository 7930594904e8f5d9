package app.flow

import kotlin.coroutines.resume

internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null

    abstract fun createSlot(): S

    abstract fun createSlotArray(size: Int): Array<S?>

    internal var nCollectors = 0

    internal var nextIndex = 0

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S = synchronized(this) {
        // Allocate resources
        var slots = slots
        // Starts with 2 slots and doubles once every slot holds a collector, so the scan below
        // begins with at least one unallocated slot.
        if (slots == null) {
            slots = createSlotArray(2)
            this.slots = slots
        } else if (nCollectors >= slots.size) {
            slots = slots.copyOf(2 * slots.size).also { this.slots = it }
        }
        // Find first free slot
        var index = nextIndex
        // The scan resumes where the last allocation stopped and wraps to 0.
        var slot: S
        while (true) {
            slot = slots[index] ?: createSlot().also { slots[index] = it }
            index++
            if (index >= slots.size) index = 0
            if ((slot as AbstractSharedFlowSlot<Any>).tryAllocate(this)) break // break when found and allocated free slot
        }
        nextIndex = index // update index for the next time
        nCollectors++
        slot
    }

    fun freeSlot(slot: S) {
        // Release the slot and count collectors
        val dSlots = synchronized(this) {
            // When no collectors remain, the next scan starts again at slot 0.
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            slot.takeWaiters(this)
        }
        // Resume all waiting collectors
        for (v in dSlots.indices) {
            dSlots[v]?.resume(Unit)
        }
    }
}
