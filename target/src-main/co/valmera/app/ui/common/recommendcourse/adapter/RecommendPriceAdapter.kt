package co.valmera.app.ui.common.recommendcourse.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.alexis.lmapy.R
import co.valmera.app.data.model.videostore.overview.CouponPriceDetail

class RecommendPriceAdapter : RecyclerView.Adapter<RecommendPriceAdapter.PriceViewHolder>() {

    private var priceDetailList: ArrayList<CouponPriceDetail> = ArrayList()

    override fun getItemCount(): Int {
        return priceDetailList.size
    }

    /**
     * Views are recycled, so a row whose fontWeight, fontSize or line is null, or whose fontSize
     * matches no known value, keeps the style left by the last item bound to that holder.
     */
    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val priceDetail = priceDetailList[position]
        holder.bindPriceDetail(priceDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_price_adapter, parent, false)
        return PriceViewHolder(view)
    }

    /**
     * A null list is ignored and the current rows stay; a non-null list replaces the held
     * reference without copying, so later changes by the caller show up on the next bind.
     */
    fun setItems(priceDetailList: ArrayList<CouponPriceDetail>?) {
        priceDetailList?.let {
            this.priceDetailList = it
            notifyDataSetChanged()
        }
    }

    inner class PriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bindPriceDetail(priceDetail: CouponPriceDetail) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
            val dotted_division: LinearLayout = itemView.findViewById(R.id.dotted_division)
            val solid_division: LinearLayout = itemView.findViewById(R.id.division)

            tvTitle.text = priceDetail.label
            tvAmount.text = priceDetail.value

            priceDetail.fontWeight?.let {
                if (it == FontWeight.BOLD.value) {
                    tvTitle.setTypeface(null, Typeface.BOLD)
                    tvAmount.setTypeface(null, Typeface.BOLD)
                } else {
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                    tvAmount.setTypeface(null, Typeface.NORMAL)
                }
            }

            // Sizes are in sp, the unit TextView.textSize uses: small 12, medium 14, large 16.
            priceDetail.fontSize?.let {
                if (it == FontSize.SMALL.value) {
                    tvTitle.textSize = 12f
                    tvAmount.textSize = 12f
                } else if (it == FontSize.MEDIUM.value) {
                    tvTitle.textSize = 14f
                    tvAmount.textSize = 14f
                } else if (it == FontSize.LARGE.value) {
                    tvTitle.textSize = 16f
                    tvAmount.textSize = 16f
                }
            }

            // Any value other than the dotted or solid one hides both dividers; only a null line
            // leaves them as they were.
            priceDetail.line?.let {
                if (it == LineType.DOTTED.value) {
                    dotted_division.visibility = View.VISIBLE
                    solid_division.visibility = View.GONE
                } else if (it == LineType.SOLID.value) {
                    dotted_division.visibility = View.GONE
                    solid_division.visibility = View.VISIBLE
                } else {
                    dotted_division.visibility = View.GONE
                    solid_division.visibility = View.GONE
                }
            }
        }
    }

    enum class FontSize(val value: String) {
        SMALL("small"),
        MEDIUM("medium"),
        LARGE("large")
    }

    enum class LineType(val value: String) {
        /**
         * This string is compared exactly against CouponPriceDetail.line, so it must match the
         * spelling sent in the data, not the English word.
         */
        DOTTED("doted"),
        SOLID("solid")
    }

    enum class FontWeight(val value: String) {
        BOLD("bold"),
        NORMAL("normal")
    }
}
