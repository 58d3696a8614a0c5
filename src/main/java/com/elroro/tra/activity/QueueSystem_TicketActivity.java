/*
 * Shows a queue ticket passed in through the starting intent. onCreate copies the ticket number
 * and the "place" text from the extras into two bound text views, and the close button ends the
 * screen. The branch and service ids are read from the same extras.
 */
package com.elroro.tra.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.utils.Constant;

public class QueueSystem_TicketActivity extends BaseActivity {

    @BindView(R.id.tv_mytoken_number)
    TextView tvTicketNumber;
    @BindView(R.id.tv_mytoken_place)
    TextView tvLocation;
    /**
     * Filled from the extras in onCreate; Bundle.getInt gives 0 when a key is absent.
     */
    int branchID, serviceID;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_queue_system_ticket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception while reading extras or setting text is only logged. The screen stays open
        // with whatever text was already set.
        try {
            if (getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                String ticketID = extras.getString(Constant.IntentKey.TICKET_ID);
                branchID = extras.getInt(Constant.IntentKey.BRANCH_ID);
                serviceID = extras.getInt(Constant.IntentKey.SERVICE_ID);
                String location = extras.getString("place");
                tvTicketNumber.setText(ticketID);
                tvLocation.setText(location);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.close_button)
    public void closeQueueSystem(View view){
        finish();
    }
}
