package com.telsaria;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.widget.ImageView;

import com.telsaria.Design.Activity_Dailog_rates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.telsaria.Screens.follow;
import static com.telsaria.Screens.home;
import static com.telsaria.Screens.row;
import static com.telsaria.Screens.shown;
import static com.telsaria.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RatesTest {

    @Test
    public void goodsRowOpensItsUpdatedDetails() throws Exception {
        Activity rates = follow(tap(home(), R.id.home_btn_rates));
        List<String> texts = shown(rates);
        assertTrue(texts.contains("HSN: 0902"));
        assertFalse(texts.contains("SAC: 9963"));

        Activity details = follow(tap(rates, row(rates, R.id.rates_rv, 2)));
        assertTrue(details instanceof Activity_Dailog_rates);
        texts = shown(details);
        assertTrue(texts.contains("Goods Details"));
        assertTrue(texts.contains("8471"));
        assertTrue(texts.contains("18.0  [UPDATED]"));
        assertTrue(texts.contains("Automatic data processing machines and units thereof"));
        ImageView type = (ImageView) details.findViewById(R.id.dailog_rates_iv_type);
        assertEquals(R.drawable.goods, shadowOf(type.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void servicesTabListsServicesWithPlainRates() throws Exception {
        Activity rates = follow(tap(home(), R.id.home_btn_rates));
        ((TabLayout) rates.findViewById(R.id.rates_tabs)).getTabAt(1).select();
        List<String> texts = shown(rates);
        assertTrue(texts.contains("SAC: 9963"));
        assertFalse(texts.contains("HSN: 0902"));

        Activity details = follow(tap(rates, row(rates, R.id.rates_rv, 0)));
        texts = shown(details);
        assertTrue(texts.contains("Service Details"));
        assertTrue(texts.contains("12.0"));
        ImageView type = (ImageView) details.findViewById(R.id.dailog_rates_iv_type);
        assertEquals(R.drawable.service, shadowOf(type.getDrawable()).getCreatedFromResId());
    }
}
