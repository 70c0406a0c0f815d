/*
 * Collects the Koin modules of the app, the payment package and the feature packages into one
 * list, and registers them in a KoinApplication. The getter builds that list in a fixed order: the
 * app's own modules first, then payment, then each feature. Some feature objects expose a modules
 * property and others a getModules() function, but both give module lists that are added here.
 * koinModule registers the help centre's modules in a second batch, after this list.
 */
package com.weldelin.dabang.apps

import com.weldelin.dabang.feature.booking.FeatureBookingModule
import com.weldelin.dabang.feature.bookingstaysetting.FeatureBookingStaySettingModule
import com.weldelin.dabang.feature.broadcastChat.FeatureBroadcastChatModule
import com.weldelin.dabang.feature.chat.FeatureChatModule
import com.weldelin.dabang.feature.goldplus.FeatureGoldPlusModule
import com.weldelin.dabang.feature.mamiads.FeatureMamiAdsModule
import com.weldelin.dabang.feature.mamiphoto.FeatureMamiPhotoModule
import com.weldelin.dabang.feature.mamipoin.FeatureMamipoinModule
import com.weldelin.dabang.feature.mamiprime.FeatureMamiPrimeModule
import com.weldelin.dabang.feature.mamitour.FeatureMamiTourModule
import com.weldelin.dabang.feature.managecontract.FeatureManageContractModule
import com.weldelin.dabang.feature.myKos.FeatureMyKosModule
import com.weldelin.dabang.feature.myVoucher.FeatureMyVoucherModule
import com.weldelin.dabang.feature.pprs.FeaturePaidProductRecommendationModule
import com.weldelin.dabang.feature.tenant.background.checker.FeatureTenantBackgroundCheckerModule
import com.weldelin.dabang.feature.mamihelp.FeatureMamiHelpModule
import org.koin.core.KoinApplication
import org.koin.core.KoinContext
import org.koin.core.module.Module

object AppModules {
    /**
     * A new ArrayList is built on every read, so two reads give two separate lists holding the
     * same modules.
     */
    val modules: List<Module>
        get() {
            val modules = arrayListOf<Module>()

            // With no import, the unqualified Modules is the one in this package, not the payment
            // Modules named in full on the next line.
            modules.addAll(Modules.modules)
            modules.addAll(com.dormelor.pay.apps.Modules.modules)
            modules.addAll(FeatureBookingStaySettingModule.modules)
            modules.addAll(FeatureManageContractModule.modules)
            modules.addAll(FeatureMyVoucherModule.getModules())
            modules.addAll(FeatureBroadcastChatModule.getModules())
            modules.addAll(FeatureMyKosModule.modules)
            modules.addAll(FeatureChatModule.getModules())
            modules.addAll(FeatureMamiAdsModule.modules)
            modules.addAll(FeatureBookingModule.getModules())
            modules.addAll(FeatureMamipoinModule.modules)
            modules.addAll(FeatureGoldPlusModule.getModules())
            modules.addAll(FeatureMamiPhotoModule.getModules())
            modules.addAll(FeatureMamiTourModule.getModules())
            modules.addAll(FeaturePaidProductRecommendationModule.getModules())
            modules.addAll(FeatureTenantBackgroundCheckerModule.modules)
            modules.addAll(FeatureMamiPrimeModule.modules)
            return modules
        }
}

/**
 * Loads every module of the app into the Koin application that DabangApp starts.
 */
fun KoinApplication.koinModule() {
    // The modules go into the KoinApplication in two separate calls, and this list is the first of
    // them.
    modules(AppModules.modules)
    // The help centre's module is written in the 1.x style: its definitions go into Koin 3 modules.
    modules(FeatureMamiHelpModule.getModules().map { it(KoinContext(koin)).module })
}
