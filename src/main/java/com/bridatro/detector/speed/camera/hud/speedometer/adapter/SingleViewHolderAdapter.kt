/*
 * Base RecyclerView adapter that builds each row's view binding by reflection from the subclass's
 * second type argument, wraps it in a BaseViewHolder, and on each bind attaches a debounced click
 * listener before calling the subclass's bindItem.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bridatro.detector.speed.camera.hud.speedometer.ItemClickListener
import com.bridatro.detector.speed.camera.hud.speedometer.base.ViewExtKt
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ItemSubscriptionBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class SingleViewHolderAdapter<T : Any, VB : ViewBinding> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<T> = emptyList()

    /**
     * Starts at -1, which is outside the range of valid adapter positions.
     */
    var selectedPosition = -1

    final override fun getItemCount(): Int {
        return items.size
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Works only when the runtime class extends this adapter directly with concrete type
        // arguments; index 1 is VB.
        val superType = this.javaClass.genericSuperclass as ParameterizedType
        val viewBindingType = superType.actualTypeArguments[1]
        try {
            // Finds the static inflate(LayoutInflater, ViewGroup, boolean), hence the null
            // receiver; false lets RecyclerView attach the view itself.
            val declaredMethod = (viewBindingType as Class<*>).getDeclaredMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val viewBinding =
                declaredMethod.invoke(null, inflater, parent, false) as VB
            return BaseViewHolder<VB>(viewBinding.root).apply { binding = viewBinding }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Reached only after a caught reflection exception; inflates the subscription item layout
        // without a parent.
        val viewBinding = ItemSubscriptionBinding.inflate(inflater) as VB
        return BaseViewHolder<VB>(viewBinding.root).apply { binding = viewBinding }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderBase = holder as BaseViewHolder<VB>
        // Replaced on every bind, capturing that bind's position.
        ViewExtKt.setDebouncedClickListener(holderBase.binding.root, ItemClickListener(this, position))
        bindItem(holderBase, position)
    }

    abstract fun bindItem(holder: BaseViewHolder<VB>, position: Int)
}
