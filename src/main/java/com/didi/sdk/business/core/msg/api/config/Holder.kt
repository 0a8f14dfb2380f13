package com.didi.sdk.business.core.msg.api.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view holder a message-center card factory creates. */
open class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
