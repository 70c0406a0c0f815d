/*
 * Shows top-up instructions in three collapsible sections (ATM, internet banking and mobile
 * banking), each filled with numbered step views built from string-array resources. Callers launch
 * it through the companion's startActivity, which passes an optional saldo entity as an extra.
 * afterViews sets up the header first and then the sections; setupStepSections reads the entity
 * and hands its BNI virtual account number to every step view it creates. Three click handlers
 * each toggle one section's visibility and switch its indicator icon between the up and down
 * arrows.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.weldelin.dabang.entities.MamiPaySaldoEntity
import com.weldelin.dabang.views.StepByStepView
import com.weldelin.template.activities.GITActivity

class MamiPayTopUpActivity : GITActivity() {

      override fun getReleasedResource(): IntArray {
            return intArrayOf()
        }

      companion object {

            /**
             * The entity may be null. It is stored under the key "mami_pay_entity", which
             * setupStepSections reads back, so the two keys must stay identical. The activity is
             * started for a result with request code 0, so any result goes to the caller's
             * onActivityResult.
             */
            fun startActivity(activity: Activity, mamiPaySaldoEntity: MamiPaySaldoEntity?) {
                  val intent = Intent(activity, MamiPayTopUpActivity::class.java)
                  intent.putExtra("mami_pay_entity", mamiPaySaldoEntity)
                  activity.startActivityForResult(intent, 0)
            }
      }

      /**
       * Stays null if no entity was passed; in that case each step view receives a null account
       * number.
       */
      private var mamiPayEntity: MamiPaySaldoEntity? = null

      override fun getLayoutResource(): Int {
            return R.layout.activity_mami_pay_top_up
      }

      override fun afterViews() {
            setupHeader()
            setupStepSections()
      }

      private fun setupStepSections() {
            // This must be read before any addStepViews call, because every step view reads
            // mamiPayEntity while it is being built.
            mamiPayEntity = intent.getParcelableExtra("mami_pay_entity")

            resources.getStringArray(R.array.bni_atm_step_arrays).also {
                  val layout: LinearLayout = findViewById(R.id.atmView)
                  layout.addStepViews(it)
            }

            resources.getStringArray(R.array.bni_internet_banking_step_arrays).also {
                  val layout: LinearLayout = findViewById(R.id.internetBankingView)
                  layout.addStepViews(it)
            }

            resources.getStringArray(R.array.bni_mobile_banking_step_arrays).also {
                  val layout: LinearLayout = findViewById(R.id.mobileView)
                  layout.addStepViews(it)
            }
      }

      /**
       * Numbers the steps from 1. For example, a three-item array gives titles 1, 2 and 3, and
       * only title 3 equals steps.size, so only that view has its line hidden. An empty array adds
       * nothing. Views are appended to existing children, so calling this twice on one layout
       * would duplicate the steps.
       */
      private fun LinearLayout.addStepViews(steps: Array<String>) {
            steps.mapIndexed { index, s ->
                  index + 1 to s
            }.forEach { pair ->
                  val stepByStepView = StepByStepView(this@MamiPayTopUpActivity)
                  stepByStepView.setTitleStep(pair.first)
                  stepByStepView.setMessageStep(pair.second, mamiPayEntity?.va?.vaNumberBni)
                  // The last step has no connecting line below it
                  if (pair.first == steps.size) {
                        stepByStepView.setVisibleLine(false)
                  }
                  addView(stepByStepView)
            }
      }

      /**
       * Any state other than VISIBLE, whether GONE or INVISIBLE, counts as collapsed and is
       * expanded. Collapsing uses GONE, so the section also gives up its layout space.
       */
      fun atmViewOnClick(view: View) {
            val layout: LinearLayout = findViewById(R.id.atmView)
            if (layout.visibility != View.VISIBLE) {
                  val webView: LinearLayout = findViewById(R.id.atmView)
                  webView.visibility = View.VISIBLE
                  val imageView: ImageView = findViewById(R.id.indicatorAtm)
                  imageView.setImageResource(R.drawable.ic_expand_up)
            } else {
                  val webView: LinearLayout = findViewById(R.id.atmView)
                  webView.visibility = View.GONE
                  val imageView: ImageView = findViewById(R.id.indicatorAtm)
                  imageView.setImageResource(R.drawable.ic_down)
            }
      }

      /**
       * Uses the same toggle as the ATM section, but for the internet-banking section and its own
       * indicator.
       */
      fun bankingViewOnClick(view: View) {
            val layout: LinearLayout = findViewById(R.id.internetBankingView)
            if (layout.visibility != View.VISIBLE) {
                  val webView: LinearLayout = findViewById(R.id.internetBankingView)
                  webView.visibility = View.VISIBLE
                  val imageView: ImageView = findViewById(R.id.indicatorInternet)
                  imageView.setImageResource(R.drawable.ic_expand_up)
            } else {
                  val webView: LinearLayout = findViewById(R.id.internetBankingView)
                  webView.visibility = View.GONE
                  val imageView: ImageView = findViewById(R.id.indicatorInternet)
                  imageView.setImageResource(R.drawable.ic_down)
            }
      }

      /**
       * Uses the same toggle again, here for the mobile-banking section and its indicator.
       */
      fun mobileViewOnClick(view: View) {
            val layout: LinearLayout = findViewById(R.id.mobileView)
            if (layout.visibility != View.VISIBLE) {
                  val webView: LinearLayout = findViewById(R.id.mobileView)
                  webView.visibility = View.VISIBLE
                  val imageView: ImageView = findViewById(R.id.indicatorMobile)
                  imageView.setImageResource(R.drawable.ic_expand_up)
            } else {
                  val webView: LinearLayout = findViewById(R.id.mobileView)
                  webView.visibility = View.GONE
                  val imageView: ImageView = findViewById(R.id.indicatorMobile)
                  imageView.setImageResource(R.drawable.ic_down)
            }
      }

      /**
       * The back icon calls onBackPressed, so it behaves like the system back button.
       */
      private fun setupHeader() {
            findViewById<ImageView>(R.id.backMamiPayImageView).setOnClickListener { onBackPressed() }
            findViewById<TextView>(R.id.titleMamiPayTextView).text = getString(R.string.title_isi_saldo)
      }
}
