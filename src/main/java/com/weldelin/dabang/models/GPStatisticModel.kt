package com.weldelin.dabang.models

/**
 * GoldPlus statistic of one kos: its title and the statistic item.
 */
data class GPStatisticModel(
    val roomTitle: String? = null,
    val gpStatistic: StatisticItemModel? = null,
    val priceTitle: PriceTitleGPStatisticModel? = null,
    val dataPrice: DataPriceGPStatisticModel? = null
)
