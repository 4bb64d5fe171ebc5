package com.rentevik.reachview3;

import android.view.View;

public final class AlertClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((EventChannel2) ((LoraAirDataRateAlertSheet) this.owner).eventPublisher$delegate.getValue()).publish(Double.parseDouble(CollectionUtils.formatDecimal(((Number) ((LoraAirDataRateAlertSheet) this.owner).minAirDataRate$delegate.getValue()).doubleValue(), "0.##", '\u0000', '\u0000', 6)));
                ((LoraAirDataRateAlertSheet) this.owner).dismiss();
                return;
            case 1:
                ((LoraAirDataRateAlertSheet) this.owner).dismiss();
                return;
            default:
                throw null;
        }
    }

    public AlertClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }
}
