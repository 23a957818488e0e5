package com.bridatro.detector.speed.camera.hud.speedometer

import com.bridatro.detector.speed.camera.hud.speedometer.adapter.SingleViewHolderAdapter

/** Click on a row of a [SingleViewHolderAdapter]: makes that row the selected one. */
class ItemClickListener(
    private val adapter: SingleViewHolderAdapter<*, *>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
