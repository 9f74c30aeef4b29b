/*
 * Shows three price labels and three tappable rows wired to the i_2 object held in
 * billingProcessor. onCreate builds that object first with a callback whose d method fills the
 * labels through loadPrices and recomputes the ads-removed flag, and whose b method sets that
 * flag, reopens SplashActivity and closes this screen. Taps are matched by identity against the
 * view fields set in initViews.
 */
package com.tortalia.iap_sub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.i_2;
import com.welvavik.bloodpressure.bpdiary.BaseActivity;
import com.welvavik.pressure.tracker.healthappss.R;
import com.tortalia.BloodPressure.HeartRate.SplashActivity;

import app.util.AppUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;

public class SubActivity extends BaseActivity implements View.OnClickListener {
    private ImageView closeButton;
    private LinearLayout trialYearLayout, monthLayout, oneTimeLayout;
    private TextView trialPriceText, oneTimePriceText, monthPriceText;

    public i_2 billingProcessor;


    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
        trialYearLayout.setOnClickListener(this);
        monthLayout.setOnClickListener(this);
        oneTimeLayout.setOnClickListener(this);
    }

    private void loadPrices() {
        try {
            NumberFormat numberFormat = NumberFormat.getInstance();
            // The cast returns the same object, so the symbols set below also shape numberFormat
            // as used in the callbacks: in a locale grouping by three, 1234.5 prints as "1 234.5".
            // If the cast fails, the catch block only logs it and no label is set.
            DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
            decimalFormatSymbols.setDecimalSeparator('.');
            decimalFormatSymbols.setGroupingSeparator(' ');
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

            billingProcessor.L(AppUtils.getTestProductId(), new i_2.q() {
                @Override
                public void b(List<SkuDetails> products) {
                    // A null or empty list, like the ignored error callback, leaves the layout's
                    // own text. Each pass overwrites the label, so the last SkuDetails wins; its
                    // formatted g field is joined to its f field with no space.
                    if (products != null && products.size() > 0) {
                        for (int i = 0; i < products.size(); i++) {
                            monthPriceText.setText(numberFormat.format(products.get(i).g).concat(products.get(i).f));
                        }
                    }
                }

                @Override
                public void a(String error) {
                }
            });
            // This id's result goes to trialPriceText, matching the id trialYearLayout passes in
            // onClick.
            billingProcessor.L(AppUtils.getTestPurchaseId(), new i_2.q() {
                @Override
                public void b(List<SkuDetails> products) {
                    if (products != null && products.size() > 0) {
                        for (int i = 0; i < products.size(); i++) {
                            trialPriceText.setText(numberFormat.format(products.get(i).g).concat(products.get(i).f));
                        }
                    }

                }

                @Override
                public void a(String error) {

                }
            });
            // Uses H instead of L, and its result fills oneTimePriceText.
            billingProcessor.H(AppUtils.getTestSubscriptionId(), new i_2.q() {
                @Override
                public void b(List<SkuDetails> products) {
                    if (products != null && products.size() > 0) {
                        for (int i = 0; i < products.size(); i++) {
                            oneTimePriceText.setText(numberFormat.format(products.get(i).g).concat(products.get(i).f));
                        }
                    }
                }

                @Override
                public void a(String error) {

                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The price labels are found here, before billingProcessor exists, so they are set whenever
     * loadPrices writes into them.
     */
    private void initBilling() {
        trialPriceText = findViewById(R.id.tv_price_trial);
        oneTimePriceText = findViewById(R.id.tv_price_one_time);
        monthPriceText = findViewById(R.id.tv_price_month);

        billingProcessor = new i_2(this, "", new i_2.o() {
            @Override
            public void a() {

            }

            // Neither argument is read; any call of b marks ads as removed and leaves for
            // SplashActivity.
            @Override
            public void b(String productId, PurchaseInfo details) {
                AppUtils.setAdsRemoved(SubActivity.this, true);
                startActivity(new Intent(SubActivity.this, SplashActivity.class));
                finish();
            }

            @Override
            public void c(int errorCode, Throwable error) {

            }

            // Reloads the labels, then stores true if W holds for either of the first two ids or V
            // for the third, else false, so a stored true can be cleared here.
            @Override
            public void d() {
                if (billingProcessor != null) {
                    loadPrices();
                    if (billingProcessor.W(AppUtils.getTestProductId()) || billingProcessor.W(AppUtils.getTestPurchaseId())
                            || billingProcessor.V(AppUtils.getTestSubscriptionId())) {
                        AppUtils.setAdsRemoved(SubActivity.this, true);
                    } else {
                        AppUtils.setAdsRemoved(SubActivity.this, false);
                    }
                }
            }
        });
        billingProcessor.R();
    }

    private void initViews() {
        closeButton = findViewById(R.id.img_close);
        trialYearLayout = findViewById(R.id.ln_trial_year);
        monthLayout = findViewById(R.id.ln_month);
        oneTimeLayout = findViewById(R.id.ln_one_time);
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        } else if (v == trialYearLayout) {
            if (billingProcessor != null)
                billingProcessor.t0(this, AppUtils.getTestPurchaseId());
        } else if (v == monthLayout) {
            if (billingProcessor != null)
                billingProcessor.t0(this, AppUtils.getTestProductId());
        } else if (v == oneTimeLayout) {
            if (billingProcessor != null)
                billingProcessor.h0(this, AppUtils.getTestSubscriptionId());
        }
    }


    /**
     * initViews must precede bindClickListeners, whose setOnClickListener calls would fail on
     * unset fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iap_sub);
        initBilling();
        initViews();
        bindClickListeners();
    }

}
