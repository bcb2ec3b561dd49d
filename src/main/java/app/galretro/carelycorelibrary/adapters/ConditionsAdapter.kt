/*
 * Displays Condition values as rows of plain text inflated from condition_adapter, from a list
 * that may be null. A null list is treated as empty, and rows hold no click handling or other
 * state.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Condition

class ConditionsAdapter(private val items: List<Condition>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list gives a count of 0, so RecyclerView never asks to bind a row in that case.
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderCondition(
            LayoutInflater.from(parent.context).inflate(
                R.layout.condition_adapter,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        initLayoutCondition(holder as ViewHolderCondition, listPosition)
    }

    private fun initLayoutCondition(holder: ViewHolderCondition, pos: Int) {
        // The safe call keeps a null list from throwing, and with a count of 0 this line is not
        // reached then.
        val condition = items?.get(pos)

        // A null condition or value is passed straight to the TextView as its text.
        holder.itemView.findViewById<TextView>(R.id.label).text = condition?.value
    }

    override fun getItemViewType(position: Int): Int {
        return CONDITION_TYPE
    }

    class ViewHolderCondition(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    companion object {
        const val CONDITION_TYPE = 1
    }
}
