/*
 * Lets a room owner choose how much balance to allocate to promoting one ad, stepping the amount
 * by a per-click or per-chat price and showing how much of the owner's balance would remain.
 * readArguments loads the ad entity and the owner balance, picks the step price and seeds the
 * amounts through calculatePromote. refreshBalance then runs recalculate, which snaps and clamps
 * the amount and derives the remainder, followed by updateButtonStates, which writes both amounts
 * to the fields and enables or greys the plus and minus buttons. Plus and minus change setCount
 * directly, while typing is debounced for one second before applyEditedValue parses the value,
 * raises it to a floor and refreshes. Confirming posts the chosen amount on the default EventBus,
 * and cancelling posts a cancel flag before dismissing.
 */
package com.weldelin.dabang.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.androidquery.AQuery;
import com.weldelin.dabang.OwnerStatisticActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.entities.OwnerDataKostEntity;
import com.weldelin.dabang.helper.NumberTextWatcher;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.template.dialogs.GITDialogFragment;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens on the amount field itself, alongside that field's NumberTextWatcher, to drive the
 * debounce in afterTextChanged.
 */
public class SaldoConfirmDialog extends GITDialogFragment implements TextWatcher {

	private static final String TAG = SaldoConfirmDialog.class.getSimpleName();
	public static final String KEY_CANCEL_ADD_SALDO = "cancel_add_saldo";

	/**
	 * Amount currently shown in the amount field; plus, minus and typed edits change it first, and
	 * recalculate copies it into pinnedValue once it is snapped.
	 */
	private int setCount;
	private DabangApp app;
	private RemoteConfig remoteConfig;
	private Button confirmButton, cancelButton;
	private ImageView minusButton;
	private ImageView plusButton;
	private EditText currentBalanceEdit, restBalanceEdit;

	/**
	 * Owner balance left after this allocation; recalculate keeps it at zero or above.
	 */
	private int totalSaldo;
	private int totalViewOwner;
	/**
	 * Owner balance passed in as total_view_owner, the fixed base from which totalSaldo is
	 * derived.
	 */
	private int saldoView;
	/**
	 * Last accepted amount, compared with the entity's viewPromote to decide whether the balance
	 * goes up or down.
	 */
	private int pinnedValue;
	private OwnerDataKostEntity ownerDataKost;

	/**
	 * Stays false until recalculate first meets an amount it does not snap; after that, every
	 * recalculate snaps to a multiple of clickPrice.
	 */
	private boolean resultDone = false;

	/**
	 * Step size for plus and minus and the unit that amounts are snapped to. readArguments
	 * replaces zero with a remote-config default, because the modulo and division below need a
	 * nonzero value.
	 */
	private int clickPrice = 0;
	private int availableSaldo;
	/**
	 * Amount the ad has already consumed; applyEditedValue and the button states treat it as the
	 * lowest allowed amount.
	 */
	private int usedPromote;
	private int promoteDifference;
	/**
	 * Replaced on each keystroke because a cancelled Timer cannot schedule again.
	 */
	private Timer debounceTimer = new Timer();
	private final long debounceDelay = 1000;
	/**
	 * True while a debounced edit runs, so the text writes that edit makes do not schedule another
	 * one.
	 */
	private boolean applyingEdit = false;

	private int totalAdsKost;

	public SaldoConfirmDialog() {
		this.setStyle(STYLE_NO_TITLE, 0);
	}

	@Override
	public void onAttach(Activity activity) {
		// afterViews and readArguments use app and remoteConfig, so both are set here when the
		// fragment attaches.
		this.app = (DabangApp) activity.getApplication();
		this.remoteConfig = app.getRemoteConfig();

		super.onAttach(activity);
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getDialog().getWindow() != null) {
			// A transparent window background leaves only the layout's own background visible.
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}

	@Override
	public int getLayoutResource() {
		return R.layout.dialog_saldo_room;
	}

	@Override
	public void afterViews() {
		this.totalAdsKost = this.app.getSessionManager().getTotalAdsKost();
		this.minusButton = (ImageView) this.query.id(R.id.minusBalanceButton).getView();
		this.plusButton = (ImageView) this.query.id(R.id.plusBalanceButton).getView();
		this.confirmButton = (Button) this.query.id(R.id.confirmBalanceButton).getView();
		this.cancelButton = (Button) this.query.id(R.id.cancelBalanceButton).getView();
		this.currentBalanceEdit = (EditText) this.query.id(R.id.currentBalanceEditText).getView();
		this.restBalanceEdit = (EditText) this.query.id(R.id.restBalanceEditText).getView();

		// readArguments runs after the view lookups because it ends in refreshBalance, which
		// writes to these fields.
		this.readArguments();

		// A bundle missing either key also leaves the entity null, so setup stops here without a
		// message.
		if (this.ownerDataKost == null) {
			return;
		}
		this.query.id(R.id.adsNameTextView).text(this.ownerDataKost.getRoomTitle());

		this.confirmButton.setText(this.remoteConfig.getString("set_saldo_pin_ok_button_text"));
		this.cancelButton.setText(this.remoteConfig.getString("set_saldo_pin_cancel_button_text"));
		// Overwrites the field with the amount rounded up to a clickPrice multiple.
		this.updateCurrentBalance();
	}

	/**
	 * Rounds pinnedValue up to the next multiple of clickPrice for display. With pinnedValue 1250
	 * and clickPrice 100, the remainder is 50 and setCount becomes 1250 + 50 = 1300; pinnedValue
	 * itself stays 1250.
	 */
	private void updateCurrentBalance() {
		if (this.isDivide(this.pinnedValue, this.clickPrice)) {
			this.currentBalanceEdit.setText(this.pinnedValue + "");
		} else {
			int value = this.pinnedValue % this.clickPrice;
			this.setCount = this.pinnedValue + (this.clickPrice - value);
			this.currentBalanceEdit.setText(this.setCount + "");
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.bindClickListeners();
		this.addTextWatchers();
	}

	private void bindClickListeners() {
		this.minusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				decreaseValue();
			}
		});
		this.plusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				increaseValue();
			}
		});
		this.confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				confirmView();
			}
		});
		this.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissDialog();
			}
		});
	}

	private void addTextWatchers() {
		this.restBalanceEdit.addTextChangedListener(new NumberTextWatcher(this.restBalanceEdit, "#,###"));
		this.currentBalanceEdit.addTextChangedListener(new NumberTextWatcher(this.currentBalanceEdit, "#,###"));
		// This dialog's own watcher also fires for programmatic setText/append calls, such as
		// those in updateButtonStates. Those calls restart the debounce as well, except while a
		// debounced edit is being applied.
		this.currentBalanceEdit.addTextChangedListener(this);
		this.query.id(R.id.noteBalanceTextView).getEditText().addTextChangedListener(new NumberTextWatcher(
			this.query.id(R.id.noteBalanceTextView).getEditText(), "#,###"));
	}

	/**
	 * Seeds setCount and pinnedValue with the starting amount. Before promotion, a 100 percent
	 * promote starts one step above viewPromote (viewPromote 5000 with clickPrice 100 gives 5100).
	 * An owner who never pinned and has exactly one ad starts at the whole balance plus
	 * viewPromote, and anyone else starts at viewPromote. After promotion the start is one step.
	 */
	private void calculatePromote() {
		if (this.ownerDataKost.isBeforePromote()) {
			if (this.ownerDataKost.isPercentPromoteOneHundred()) {
				this.setCount = ownerDataKost.getViewPromote() + clickPrice;
				this.pinnedValue = setCount;
				this.availableSaldo = ownerDataKost.getViewPromote() - ownerDataKost.getUsedPromote();
			} else if (!app.getSessionManager().isOwnerEverPinned() && this.totalAdsKost == 1) {
				setCount = totalViewOwner + ownerDataKost.getViewPromote();
				pinnedValue = setCount;
				availableSaldo = ownerDataKost.getViewPromote() - ownerDataKost.getUsedPromote();
			} else {
				setCount = ownerDataKost.getViewPromote();
				pinnedValue = setCount;
				availableSaldo = ownerDataKost.getViewPromote() - ownerDataKost.getUsedPromote();
			}
		} else {
			pinnedValue = setCount = clickPrice;
			availableSaldo = clickPrice - ownerDataKost.getUsedPromote();
		}

		// When the ad is not on promote saldo, its status is 0 and the balance cannot cover the
		// start, the start falls back to usedPromote. That value is also written into the entity's
		// viewPromote, which recalculate then uses as its reference.
		if (!ownerDataKost.isPromoteSaldo() && saldoView < setCount && ownerDataKost.getStatusPromote() == 0) {
			pinnedValue = setCount = ownerDataKost.getUsedPromote();
			ownerDataKost.setViewPromote(pinnedValue);
		}

		this.usedPromote = ownerDataKost.getUsedPromote();
		// Nothing is allocated yet, so the remainder starts as the whole balance.
		this.totalSaldo = saldoView;
	}

	/**
	 * The order matters: updateButtonStates reads the setCount, pinnedValue and totalSaldo that
	 * recalculate leaves behind.
	 */
	private void refreshBalance() {
		recalculate();
		updateButtonStates();
	}

	/**
	 * True when pinnedValue is an exact multiple of divider; a zero divider throws
	 * ArithmeticException.
	 */
	public boolean isDivide(int pinnedValue, int divider) {
		return pinnedValue % divider == 0;
	}

	private void recalculate() {
		if (this.getActivity() == null) {
			return;
		}

		// Snapping happens when the amount is above usedPromote and pinnedValue is already a
		// multiple, or at any time once resultDone is set. The first call that fails this test
		// only sets resultDone, leaving setCount and pinnedValue as they are.
		if ((setCount > usedPromote && isDivide(pinnedValue, clickPrice)) || resultDone) {
			// Snaps setCount to the nearest multiple of clickPrice. For example, with clickPrice
			// 100, 1260 becomes (1310 / 100) * 100 = 1300, and 1240 becomes 1200. Integer
			// division does the truncation.
			pinnedValue = setCount = ((setCount + clickPrice / 2) / clickPrice) * clickPrice;
		} else {
			resultDone = true;
			Log.i(TAG, "reCalculate: Do result");
		}

		// All three branches compute saldoView + viewPromote - pinnedValue, treating the current
		// viewPromote as already taken from the balance. With saldoView 2000, viewPromote 1000 and
		// pinnedValue 1500, totalSaldo is 1500.
		if (pinnedValue > ownerDataKost.getViewPromote()) {
			totalSaldo = saldoView - (pinnedValue - ownerDataKost.getViewPromote());
		} else if (pinnedValue < ownerDataKost.getViewPromote()) {
			totalSaldo = saldoView + (ownerDataKost.getViewPromote() - pinnedValue);
		} else {
			totalSaldo = saldoView;
		}

		// Clamps the amount to what the balance can fund. With saldoView 200, viewPromote 1000 and
		// pinnedValue 1500, totalSaldo would be -300, so the amount becomes 1200 and totalSaldo
		// becomes 0.
		if (totalSaldo < 0) {
			pinnedValue = setCount = ownerDataKost.getViewPromote() + saldoView;
			totalSaldo = 0;
		}

		// Shows the change against viewPromote as a label plus a formatted difference. With
		// viewPromote 1000 and setCount 1300, promoteDifference is 300 and the adding label is
		// shown.
		if (pinnedValue == ownerDataKost.getViewPromote()) {
			this.query.id(R.id.upDownBalanceTextView).gone();
			this.query.id(R.id.noteBalanceTextView).gone();
		} else if (setCount < ownerDataKost.getViewPromote()) {
			promoteDifference = ownerDataKost.getViewPromote() - setCount;
			this.query.id(R.id.upDownBalanceTextView).text("Mengurangi Rp ").visible();
			this.query.id(R.id.noteBalanceTextView)
				.text(validateNumberFormat(promoteDifference + "", this.query.id(R.id.noteBalanceTextView).getEditText())).visible();
		} else if (setCount > ownerDataKost.getViewPromote()) {
			promoteDifference = setCount - ownerDataKost.getViewPromote();
			this.query.id(R.id.upDownBalanceTextView).text("Menambahkan Rp ").visible();
			this.query.id(R.id.noteBalanceTextView)
				.text(validateNumberFormat(promoteDifference + "", this.query.id(R.id.noteBalanceTextView).getEditText())).visible();
		} else if (setCount == ownerDataKost.getViewPromote()) {
			this.query.id(R.id.noteBalanceTextView).gone();
		}
		// Computed from the final pinnedValue, after any clamp above.
		availableSaldo = pinnedValue - usedPromote;
		Log.i(getClass().getSimpleName(), "reCalculate: pin " + pinnedValue + "-" + usedPromote + " avail " +
			" minSaldo " + clickPrice + availableSaldo + " setCount " + setCount + " saldoView " + saldoView +
			" ViewPromote " + ownerDataKost.getViewPromote() + " total " + totalSaldo);
	}

	/**
	 * Writes both amounts back to their fields and sets the buttons. At a floor amount minus is
	 * greyed, and plus works only while balance remains. With no balance left, plus is greyed and
	 * the remainder turns red. When one more step down would fall below usedPromote, minus is
	 * greyed. Otherwise both buttons are enabled.
	 */
	private void updateButtonStates() {
		if (this.getActivity() == null) {
			return;
		}
		this.query.id(R.id.currencyBalanceTextView).textColor(this.app.getColorFromAttr(getContext(), R.attr.mainOneColor));
		this.restBalanceEdit.setText(totalSaldo + "");
		this.currentBalanceEdit.setText("");
		this.currentBalanceEdit.append(setCount + "");
		// A floor amount is one step, the used amount, or, for a 100 percent promote, the used
		// amount plus one step.
		if (pinnedValue == clickPrice || pinnedValue == usedPromote || (ownerDataKost.isPercentPromoteOneHundred() && pinnedValue == usedPromote + clickPrice)) {
			if (this.totalSaldo == 0) {
				this.minusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.minus_grey));
				this.plusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.plus_grey));
				this.minusButton.setEnabled(false);
				this.plusButton.setEnabled(false);
			} else {
				this.minusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.minus_grey));
				this.plusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.plus_green));
				this.minusButton.setEnabled(false);
				this.plusButton.setEnabled(true);
				this.query.id(R.id.upDownBalanceTextView).gone();
				this.query.id(R.id.noteBalanceTextView).text(R.string.dialog_balance_note_max_low).visible();
			}
			this.query.id(R.id.currencyBalanceTextView).textColor(
				this.app.getColorFromAttr(getContext(), R.attr.mainOneColor));
			this.restBalanceEdit.setTextColor(this.app.getColorFromAttr(getContext(), R.attr.mainOneColor));

		} else if (this.totalSaldo == 0) {
			this.minusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.minus_green));
			this.plusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.plus_grey));
			this.minusButton.setEnabled(true);
			this.plusButton.setEnabled(false);
			this.query.id(R.id.currencyBalanceTextView).textColor(ContextCompat.getColor(this.getActivity(), R.color.red));
			this.restBalanceEdit.setTextColor(ContextCompat.getColor(this.getActivity(), R.color.red));
		} else if ((pinnedValue) - clickPrice < usedPromote) {
			this.minusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.minus_grey));
			this.plusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.plus_green));
			this.minusButton.setEnabled(false);
			this.plusButton.setEnabled(true);
			this.query.id(R.id.upDownBalanceTextView).gone();
			this.query.id(R.id.noteBalanceTextView).text(R.string.dialog_balance_note_max_low).visible();
		} else if ((pinnedValue) - clickPrice < usedPromote) {
			this.minusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.minus_grey));
			this.plusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.plus_green));
			this.minusButton.setEnabled(false);
			this.plusButton.setEnabled(true);
			this.query.id(R.id.upDownBalanceTextView).gone();
			this.query.id(R.id.noteBalanceTextView).text(R.string.dialog_balance_note_max_low).visible();
		} else {
			this.minusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.minus_green));
			this.plusButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.plus_green));
			this.minusButton.setEnabled(true);
			this.plusButton.setEnabled(true);
			this.query.id(R.id.currencyBalanceTextView).textColor(
				this.app.getColorFromAttr(getContext(), R.attr.mainOneColor));
			this.restBalanceEdit.setTextColor(this.app.getColorFromAttr(getContext(), R.attr.mainOneColor));
		}
	}

	/**
	 * Moves the amount up one step, for example from 1200 to 1300 with clickPrice 100; recalculate
	 * then clamps it to what the balance allows.
	 */
	private void increaseValue() {
		hideKeyboard();
		this.setCount = setCount + clickPrice;
		Log.i(this.getClass().getSimpleName(), "increasedValue: MinSet " + clickPrice + ", " + setCount);
		this.currentBalanceEdit.setText("");
		this.currentBalanceEdit.append(setCount + "");
		this.refreshBalance();
	}

	/**
	 * Nothing here stops the amount going below usedPromote. The field write starts the debounce,
	 * and applyEditedValue then raises any such value to the floor.
	 */
	private void decreaseValue() {
		hideKeyboard();
		this.setCount = setCount - clickPrice;
		Log.i(getClass().getSimpleName(), "decreaseValue: " + setCount);
		this.currentBalanceEdit.setText("");
		this.currentBalanceEdit.append(setCount + "");
		this.refreshBalance();
	}

	/**
	 * Needs both total_view_owner and room_item_premium in the arguments; without them nothing is
	 * loaded.
	 */
	private void readArguments() {
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			if (bundle.containsKey("total_view_owner") &&
				bundle.containsKey("room_item_premium")) {
				this.totalViewOwner = bundle.getInt("total_view_owner");
				this.ownerDataKost = bundle.getParcelable("room_item_premium");
				if (this.ownerDataKost != null) {
					// The step price is chatPrice when payFor is chat, and clickPrice when payFor
					// is null or click. Any other payFor leaves it zero, and the default below
					// replaces it.
					if (this.ownerDataKost.getPayFor() != null
						&& !this.ownerDataKost.getPayFor().equalsIgnoreCase("click")) {
						if (this.ownerDataKost.getPayFor().equalsIgnoreCase("chat")) {
							this.clickPrice = this.ownerDataKost.getChatPrice();
						}
					} else {
						clickPrice = ownerDataKost.getClickPrice();
					}
				}

				if (clickPrice == 0) {
					// The remote value must parse as an integer, or Integer.parseInt throws
					// NumberFormatException.
					clickPrice = Integer.parseInt(this.remoteConfig.getString("set_saldo_pin_default_click_price"));
				}

				this.saldoView = totalViewOwner;

				if (ownerDataKost != null) {
					calculatePromote();
					this.refreshBalance();
				} else {
					Toast.makeText(this.getContext(), "Data Kost Gagal load...", Toast.LENGTH_SHORT).show();
					this.dismissDialog();
				}
			}
		}
	}

	/**
	 * Applies a typed amount the debounce has not handled yet, so a quick confirm sends the
	 * corrected value.
	 */
	public void confirmView() {
		hideKeyboard();
		applyEditedValue();
		sendPinned();
	}

	public void sendPinned() {
		Log.i(getClass().getSimpleName(), "sendPinned: ");
		String finalValue = currentBalanceEdit.getText().toString();
		if (finalValue.isEmpty() && finalValue.length() == 0) {
			Toast.makeText(getContext(), "Nilai View Tidak boleh Kosong", Toast.LENGTH_SHORT).show();
		} else {
			// Strips the thousand separators. Both null, which means a bad format, and 00, the
			// marker for a plain 0, are rejected.
			finalValue = validateNumberFormat(finalValue, currentBalanceEdit);
			if (finalValue != null && !finalValue.equals("00")) {
				// Locks the controls while the result is pending; nothing in this class enables
				// them again.
				confirmButton.setText("Loading...");
				confirmButton.setEnabled(false);
				this.currentBalanceEdit.setEnabled(false);

				this.minusButton.setEnabled(false);
				this.plusButton.setEnabled(false);

				Bundle bundle = new Bundle();
				bundle.putString(OwnerStatisticActivity.Companion.getKEY_OWNER_DIALOG_CONFIRM_VALUE_VIEW(), finalValue);
				bundle.putBoolean(OwnerStatisticActivity.Companion.getKEY_OWNER_DIALOG_CONFIRM_PINNED(), true);

				// Posted as a plain Bundle, so receivers tell it apart from the cancel Bundle by
				// its keys.
				EventBus.getDefault().post(bundle);
				Log.i(TAG, "sendPinned: God to go");
			} else {
				Toast.makeText(getContext(), "Mohon periksa format angka terlebih dahulu", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Posts the cancel_update_view flag and dismisses, but only while the dialog is showing.
	 */
	public void dismissDialog() {
		if (getDialog().isShowing()) {
			Bundle arguments = new Bundle();
			arguments.putBoolean("cancel_update_view", true);
			EventBus.getDefault().post(arguments);
			this.getDialog().dismiss();
		}
	}

	@Override
	public int[] getReleasedResource() {
		return new int[0];
	}

	@Override
	public void onDestroyView() {
		// Stops any pending debounce so applyEditedValue does not run after the view is gone.
		debounceTimer.cancel();
		super.onDestroyView();
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Writes made by applyEditedValue itself arrive here and are ignored.
		if (applyingEdit) {
			return;
		}
		debounceTimer.cancel();
		debounceTimer = new Timer();
		// Timer tasks run on the timer's own thread, so the edit is moved to the UI thread. It is
		// dropped if the fragment has lost its activity by then.
		debounceTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (getActivity() != null) {
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							applyingEdit = true;
							applyEditedValue();
							applyingEdit = false;
						}
					});
				}
			}
		}, debounceDelay);
	}

	/**
	 * Replaces setCount with the typed value when it is at least usedPromote and clickPrice, and,
	 * for a 100 percent promote, at least usedPromote plus clickPrice. Any other value is replaced
	 * by the floor. With usedPromote 300 and clickPrice 100, typing 250 gives 300.
	 */
	private void applyEditedValue() {
		String currentPinnedEdit = validateNumberFormat(currentBalanceEdit.getText().toString(), currentBalanceEdit);
		if (currentPinnedEdit != null && !currentPinnedEdit.equals("00")) {
			Log.i(TAG, "onEditSaldo: CurrentPinned " + currentPinnedEdit);
			// Runs on the previous setCount, so totalSaldo here reflects the amount before this
			// edit.
			recalculate();

			if (currentBalanceEdit.getText() != null &&
				!TextUtils.isEmpty(currentBalanceEdit.getText().toString()) &&
				!currentBalanceEdit.getText().toString().equals("")) {
				// Parsed as a long and then cast, so a value beyond the int range wraps around.
				int valueInputByUser = (int) Long.parseLong(currentPinnedEdit);

				if (valueInputByUser >= usedPromote && valueInputByUser >= clickPrice &&
					(!ownerDataKost.isPercentPromoteOneHundred() || valueInputByUser >= usedPromote + clickPrice)) {
					if (totalSaldo < 0) {
						setCount = ownerDataKost.getViewPromote() + saldoView;
					} else {
						setCount = valueInputByUser;
					}
				} else if (usedPromote < clickPrice) {
					setCount = clickPrice;
				} else if (ownerDataKost.isPercentPromoteOneHundred()) {
					if (valueInputByUser < usedPromote + clickPrice) {
						setCount = usedPromote + clickPrice;
					} else {
						setCount = usedPromote;
					}
				} else {
					setCount = usedPromote;
				}
			} else {
				if (usedPromote < clickPrice) {
					setCount = clickPrice;
				} else if (ownerDataKost.isPercentPromoteOneHundred()) {
					setCount = usedPromote + clickPrice;
				} else {
					setCount = usedPromote;
				}
				currentBalanceEdit.setText("");
				currentBalanceEdit.append(ownerDataKost.getViewPromote() + "");
			}
			// refreshBalance then snaps the accepted value to a clickPrice multiple and clamps it
			// to the balance.
			pinnedValue = setCount;
			currentBalanceEdit.setText("");
			currentBalanceEdit.append(setCount + "");
			refreshBalance();
		} else {
			Toast.makeText(getContext(), "Silahkan periksa format penulisan angka...", Toast.LENGTH_SHORT).show();
		}

	}

	private void hideKeyboard() {
		this.currentBalanceEdit.clearFocus();
		InputMethodManager im = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		im.hideSoftInputFromWindow(this.currentBalanceEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Accepts dot-grouped numbers such as 1.250.000, or plain digits without a leading zero such
	 * as 1250, and returns the digits without dots. A lone 0 returns the marker 00 so callers can
	 * reject it. Any other input sets an error on the field, focuses it and returns null.
	 */
	private String validateNumberFormat(String thousandSeparatorStr, EditText editText) {
		String result;
		String regex = "^(([1-9]\\d{0,2}(\\.\\d{3})*)|(([1-9]\\d*)?\\d))$";
		if (thousandSeparatorStr.matches(regex)) {
			if (!thousandSeparatorStr.contains(".")) {
				result = TextUtils.equals(thousandSeparatorStr, "0") ? "00" : thousandSeparatorStr;
			} else {
				result = thousandSeparatorStr.replaceAll("[.]", "");
				if (result != null) {
					editText.setError(null);
				} else {
					editText.setError("Contoh format 100.000");
					result = null;
				}
			}
		} else {
			editText.setError("Gunakan Format Penulisan Harga Rp xxx.xxx");
			editText.requestFocus();
			result = null;
		}

		return result;
	}

}
