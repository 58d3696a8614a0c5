/*
 * Runs a three-step complaint form in one fragment: step 0 takes name, last name, email and
 * mobile; step 1 takes request type, provider, subject, details, SMS data and attachments; step 2
 * is a final screen. setViews builds the three step views with addView2 and stores them in views
 * in that order, so views index i is step i for showView and setSpinners. showView shows one step,
 * moves the StepView and swaps the buttons, while ButtonGroup advances only after the matching
 * validation passes. Back presses step the StepView index down, and reaching step 2 schedules a
 * timed return home.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.elroro.tra.R;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.activity.base.BaseActivity.ToastType;
import com.elroro.tra.api.model.output.GetLookups.RespGetLookup;
import com.elroro.tra.utils.Constant;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

public class QuickComplaintFragment extends BaseFragment {
    //views first screen
    private EditText edtName, edtLastName, edtEmail, edtMobile;

    //views second screen
    private EditText edt_Others, edt_Subject, edt_sender, edtComplaintDetails, tv_last_recieved_sms_date, tv_last_recieved_sms_time;

    /**
     * The request-type spinner decides which step 1 rows are shown and which extra fields are
     * required.
     */
    private Spinner sp_requesttype, sp_service_provider;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.step_view)
    StepView mStepsView;

    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;

    @BindView(R.id.button_next)
    Button button_next;


    @BindView(R.id.button_submit)
    Button button_submit;

    @BindView(R.id.label_complaint)
    TextView label_complaint;

    @BindView(R.id.button_save_as_draft)
    Button button_save_as_draft;

    /**
     * Row of attachment choices that the attachment toggle shows and hides.
     */
    private ViewGroup reveal_attachment_types;

    /**
     * The three choices inside that row: camera, gallery and file picker.
     */
    private View scan, gallery, document;

    private ImageView ivAttachment;

    private TextView tvAttachment;

    private FrameLayout flAttachment;

    private Context mContext;

    private boolean isDataSet = false;

    /**
     * Step views in display order; showView and setSpinners rely on index 0, 1 and 2 being the
     * three steps.
     */
    List<View> views = new ArrayList<>();

    private View view_Attachments;

    /**
     * Images from every pick since the last clear; each pick adds to the list and the close icon
     * empties it.
     */
    private List<ChosenImage> chosenImages = new ArrayList<>();

    /**
     * Files from every pick since the last clear; each pick adds to the list.
     */
    private List<ChosenFile> chosenFiles = new ArrayList<>();

    /**
     * Spinner labels; their order gives the positions that the switches in setSpinners and
     * step2Validated test, where position 3 is the fourth entry.
     */
    private List<String> requesttypes = new ArrayList<>();
    private List<String> serviceproviders = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_quick_complaint;
    }

    @Override
    protected void gotoInfoScreen() {
        // Opens SuggestionActivity as the info screen, passing card type 11 under the CARD_TYPE
        // key.
        Intent intent = new Intent(getActivity(), SuggestionActivity.class);
        intent.putExtra(Constant.IntentKey.CARD_TYPE, 11);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clearing first keeps views at exactly three entries when the view is created again, so
        // indices 0 to 2 still map to the steps.
        views.clear();
        setViews();
        // Must follow setViews, which assigns scan, gallery, document and the attachment views
        // this method wires.
        attachmentfunctionality();


        // The details view goes first, then the information view, matching the parameter order of
        // setSpinners.
        setSpinners(views.get(1), views.get(0));
        // Starts on step 0; alignment runs last because it touches EditTexts from both step views.
        showView(0);
        setEditTextAlignments(isArabic());
    }

    private void attachmentfunctionality() {
        // One chooser is shared by the camera and gallery buttons, so both feed the same label and
        // icon handling.
        final ImageChooser imageChooser = new ImageChooser() {
            @Override
            public void onImageChosen(List<ChosenImage> list) {
                // A null or empty result changes nothing.
                if (list != null && list.size() > 0) {
                    String imageNames = "";
                    for (int i = 0; i < list.size(); i++) {
                        // Builds a comma-terminated list of names, e.g. picks a.jpg and b.png give
                        // "a.jpg,b.png,"; append puts it after any existing label text, so
                        // repeated picks accumulate.
                        chosenImages.add(list.get(i));

                        imageNames += list.get(i).getDisplayName() + ",";

                        ((BaseActivity) getActivity()).log(list.get(i).getDisplayName());
                    }
                    tvAttachment.append(imageNames);
                    // Turns the icon into a close button whose click empties the images, the files
                    // and the label, and then gives the icon back its toggle.
                    ivAttachment.setImageResource(R.drawable.image_close_icon);
                    ivAttachment.setOnClickListener(v -> {
                        ivAttachment.setImageResource(R.drawable.attach_icon);
                        chosenImages.clear();
                        chosenFiles = new ArrayList<>();
                        tvAttachment.setText("");
                        ivAttachment.setOnClickListener(v1 -> flAttachment.performClick());
                    });
                }
            }

            @Override
            public void onError(String s) {
                // Chooser errors are shown as an error toast.
                toast(s, ToastType.ERROR);
            }
        };

        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImageFromCamera(imageChooser);
            }
        });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImageFromGallery(true, imageChooser);
            }
        });

        document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Files use their own chooser; names are appended like image names, but the icon
                // is left unchanged.
                pickFile(new FileChooser() {
                    @Override
                    public void onImageChosen(List<ChosenFile> list) {

                        if (list != null && list.size() > 0) {
                            String filenames = "";
                            for (int i = 0; i < list.size(); i++) {
                                chosenFiles.add(list.get(i));

                                filenames += list.get(i).getDisplayName() + ",";

                                ((BaseActivity) getActivity()).log(list.get(i).getDisplayName());
                            }
                            tvAttachment.append(filenames);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        toast(s, ToastType.ERROR);
                    }
                });
            }
        });

        // toggles the attachment type chooser
        View.OnClickListener onClickListener = v -> {
            // isAttachmentLayoutVisible starts false, so the first tap shows the row and the next
            // one hides it again.
            if (isAttachmentLayoutVisible) {
                reveal_attachment_types.setVisibility(View.GONE);
                isAttachmentLayoutVisible = false;
            } else {
                reveal_attachment_types.setVisibility(View.VISIBLE);
                isAttachmentLayoutVisible = true;

            }
        };

        // The frame, icon and label all open the same toggle, so a tap anywhere on the attachment
        // field works.
        flAttachment.setOnClickListener(onClickListener);
        ivAttachment.setOnClickListener(onClickListener);
        tvAttachment.setOnClickListener(onClickListener);
    }

    /**
     * Mirrors the row's visibility for the toggle; the flag is read instead of the view's own
     * visibility.
     */
    boolean isAttachmentLayoutVisible = false;

    /**
     * Builds each step view, keeps references to its inputs and fills both spinners; the order of
     * the views.add calls fixes the step indices.
     */
    private void setViews() {
        //view1
        View v_Information = addView2(R.layout.quick_complaint_tra_step1, dynamicContent);
        edtName = v_Information.findViewById(R.id.edt_name);
        edtLastName = v_Information.findViewById(R.id.edt_fname);
        edtEmail = v_Information.findViewById(R.id.edt_email);
        edtMobile = v_Information.findViewById(R.id.edt_mobile);
        // Save-as-draft is hidden from the start, and showView only ever hides it.
        button_save_as_draft.setVisibility(View.GONE);
        views.add(v_Information);

        //view2
        View v_Details = addView2(R.layout.quick_complaint_tra_step2, dynamicContent);
        edt_Others = v_Information.findViewById(R.id.edt_others);
        edt_Subject = v_Details.findViewById(R.id.edt_subject);
        edt_sender = v_Details.findViewById(R.id.edt_sender);
        tv_last_recieved_sms_date = v_Details.findViewById(R.id.tv_last_received_sms_date);
        tv_last_recieved_sms_time = v_Details.findViewById(R.id.tv_last_recieved_sms_time);


        sp_requesttype = v_Details.findViewById(R.id.sp_requesttype);
        sp_service_provider = v_Details.findViewById(R.id.sp_service_provider);
        edtComplaintDetails = v_Details.findViewById(R.id.edt_details);
        reveal_attachment_types = v_Details.findViewById(R.id.reveal_attachment_types);
        flAttachment = v_Details.findViewById(R.id.fl_attachment);
        tvAttachment = v_Details.findViewById(R.id.tv_attachment);
        ivAttachment = v_Details.findViewById(R.id.iv_attachment);
        scan = v_Details.findViewById(R.id.scan);
        gallery = v_Details.findViewById(R.id.gallery);
        document = v_Details.findViewById(R.id.document);
        views.add(v_Details);

        //view3
        View v_Feedback = addView2(R.layout.quick_complaint_tra_step3, dynamicContent);
        views.add(v_Feedback);

        // Five request types in a fixed order, giving spinner positions 0 to 4 for the switches.
        requesttypes.clear();
        serviceproviders.clear();
        requesttypes.add("Complaint About Service Providers");
        requesttypes.add("Complaint About TDRA");
        requesttypes.add("General Inquiry");
        requesttypes.add("SMS Spam");
        requesttypes.add("Suggestions");

        // Provider labels fill the second spinner; no code branches on their positions.
        serviceproviders.add("Etisalat");
        serviceproviders.add("Du");
        serviceproviders.add("Virgin Mobile");

        // Both spinners draw the closed item with custom_spinnner and the open list with the
        // platform dropdown layout.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.custom_spinnner, requesttypes);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_requesttype.setAdapter(dataAdapter);

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getActivity(),
                R.layout.custom_spinnner, serviceproviders);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_service_provider.setAdapter(dataAdapter1);
    }

    /**
     * Installs a listener on the request-type spinner that shows only the step 1 rows the chosen
     * type needs.
     */
    private void setSpinners(View v_detail, View v_info) {
        // Rows are looked up once and captured by the listener below.
        LinearLayout mSenderLayout = v_detail.findViewById(R.id.ll_sender);
        LinearLayout mLastReceivedDateLayout = v_detail.findViewById(R.id.ll_last_recieved_sms_date);
        LinearLayout mLastReceivedTimeLayout = v_detail.findViewById(R.id.ll_last_received_sms_time);
        LinearLayout mSubjectLayout = v_detail.findViewById(R.id.ll_subject);
        LinearLayout mDetailsLayout = v_detail.findViewById(R.id.ll_details);
        LinearLayout mServiceProviderLayout = v_detail.findViewById(R.id.ll_service_provider);

         sp_requesttype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                switchLayouts(position);
            }

            private void switchLayouts(int position) {
                // Subject and details stay visible in every case; only position 3 shows sender,
                // date and time, and positions 1, 2 and 4 hide the provider row. E.g. choosing the
                // fourth entry shows all six rows, and a position outside 0 to 4 leaves the rows
                // as they were.
                switch (position) {
                    case 0:
                        mSenderLayout.setVisibility(View.GONE);
                        mLastReceivedDateLayout.setVisibility(View.GONE);
                        mLastReceivedTimeLayout.setVisibility(View.GONE);
                        mSubjectLayout.setVisibility(View.VISIBLE);
                        mDetailsLayout.setVisibility(View.VISIBLE);
                        mServiceProviderLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mSenderLayout.setVisibility(View.GONE);
                        mLastReceivedDateLayout.setVisibility(View.GONE);
                        mLastReceivedTimeLayout.setVisibility(View.GONE);
                        mSubjectLayout.setVisibility(View.VISIBLE);
                        mDetailsLayout.setVisibility(View.VISIBLE);
                        mServiceProviderLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        mSenderLayout.setVisibility(View.GONE);
                        mLastReceivedDateLayout.setVisibility(View.GONE);
                        mLastReceivedTimeLayout.setVisibility(View.GONE);
                        mSubjectLayout.setVisibility(View.VISIBLE);
                        mDetailsLayout.setVisibility(View.VISIBLE);
                        mServiceProviderLayout.setVisibility(View.GONE);
                        break;
                    case 3:
                        mSenderLayout.setVisibility(View.VISIBLE);
                        mLastReceivedDateLayout.setVisibility(View.VISIBLE);
                        mLastReceivedTimeLayout.setVisibility(View.VISIBLE);
                        mSubjectLayout.setVisibility(View.VISIBLE);
                        mDetailsLayout.setVisibility(View.VISIBLE);
                        mServiceProviderLayout.setVisibility(View.VISIBLE);

                        break;
                    case 4:
                        mSenderLayout.setVisibility(View.GONE);
                        mLastReceivedDateLayout.setVisibility(View.GONE);
                        mLastReceivedTimeLayout.setVisibility(View.GONE);
                        mSubjectLayout.setVisibility(View.VISIBLE);
                        mDetailsLayout.setVisibility(View.VISIBLE);
                        mServiceProviderLayout.setVisibility(View.GONE);
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Copies every adapter item into a new list, casting each one to RespGetLookup; the spinner's
     * adapter must hold RespGetLookup items, or the cast throws ClassCastException.
     */
    public List<RespGetLookup> getAllItemsOfSpinner(Spinner mSpinner) {
        Adapter aAdapter = mSpinner.getAdapter();
        int iCount = aAdapter.getCount();
        List<RespGetLookup> spinnerItems = new ArrayList<>(iCount);
        for (int i = 0; i < iCount; i++) {
            spinnerItems.add((RespGetLookup) aAdapter.getItem(i));
        }
        return spinnerItems;
    }

    /**
     * Uses RIGHT gravity for Arabic and LEFT otherwise; only edt_Others and edt_Subject are
     * null-checked, so the other fields must already be set.
     */
    protected void setEditTextAlignments(boolean isArabic) {
        int gravity = isArabic ? Gravity.RIGHT : Gravity.LEFT;
        edtComplaintDetails.setGravity(gravity);
        edtName.setGravity(gravity);
        edtMobile.setGravity(gravity);
        edtLastName.setGravity(gravity);
        edtEmail.setGravity(gravity);
        edt_sender.setGravity(gravity);
        if (edt_Others != null)
            edt_Others.setGravity(gravity);
        if (edt_Subject != null)
            edt_Subject.setGravity(gravity);
    }

    /**
     * Shows the view at index and hides the rest, then sets the StepView and buttons for that
     * step.
     */
    void showView(int index) {
        for (int i = 0; i < views.size(); i++) {
            if (i == index) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }
        if (index == 0) {
            // The second argument to go asks the StepView to animate the move.
            mStepsView.go(0, true);
            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            mStepsView.go(1, true);
            button_save_as_draft.setVisibility(View.GONE);
            button_submit.setVisibility(View.VISIBLE);
            button_next.setVisibility(View.GONE);
        } else if (index == 2) {
            // Step 2 hides every button and leaves the StepView where it was, so its current step
            // stays 1.
            button_save_as_draft.setVisibility(View.GONE);
            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.GONE);
            forceBackAfterDuration();
        }
    }


    @Override
    public void forceBackAfterDuration() {
        // A Handler built here uses the calling thread's looper, the UI thread for the click
        // paths; after 3000 ms it opens HomeFragment_slider and prints any exception instead of
        // throwing it.
        new Handler().postDelayed(() -> {
            try {
                openFragment(new HomeFragment_slider());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 3000);
    }

    /**
     * One handler for submit, next and search, dispatched by the clicked view's id.
     */
    @OnClick({R.id.button_submit, R.id.button_next, R.id.icon_search})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.button_submit: {
                // Submit runs the step 1 field checks in step2Validated and, only when they pass,
                // moves on to the final step.
                if (step2Validated()) {
                    showFinalStep();
                }
                break;
            }
            case R.id.icon_search: {
                openFragment(new Fragment_Search());
                break;
            }
            case R.id.button_next: {
                // Next acts only while the StepView is on step 0 and the step 0 fields pass.
                if (mStepsView.getCurrentStep() == 0 && step1Validated()) {
                    showView(1);
                }
                break;
            }
        }
    }

    /**
     * Moves straight to the final step, and showView(2) then schedules the timed return home.
     */
    private void showFinalStep() {
        showView(2);
    }

    private boolean step2Validated() {
        // Subject and details are required for every request type; the first empty one shows its
        // toast and returns false.
        String subject = edt_Subject.getText().toString();
        String details = edtComplaintDetails.getText().toString();


        if (subject.length() < 1) {
            toast(getString(R.string.required_subject), ToastType.ERROR);
            return false;
        } else if (details.length() < 1) {
            toast(getString(R.string.required_details), ToastType.ERROR);
            return false;
        }
        // Only position 3 needs extra fields; any index outside 0 to 4, such as -1 when nothing is
        // selected, fails.
        int selectedSpinnerIndex = sp_requesttype.getSelectedItemPosition();
        switch (selectedSpinnerIndex) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                String sender = edt_sender.getText().toString();
                String last_received_sms_date = tv_last_recieved_sms_date.getText().toString();
                String last_received_sms_time = tv_last_recieved_sms_time.getText().toString();
                if (sender.length() < 1) {
                    toast("Required Sender", ToastType.ERROR);
                    return false;
                } else if (last_received_sms_date.length() < 1) {
                    toast(getString(R.string.validation_last_recived_date), ToastType.ERROR);
                    return false;
                } else if (last_received_sms_time.length() < 1) {
                    toast(getString(R.string.validation_last_recived_time), ToastType.ERROR);
                    return false;
                }
                break;
            case 4:
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Hides the header, step view and submit button, then calls loadHappinessMeter with the given
     * id and a fixed English and URI-encoded Arabic label.
     */
    void onComplete(String id) {
        toolbar.setVisibility(View.INVISIBLE);
        label_complaint.setVisibility(View.INVISIBLE);
        mStepsView.setVisibility(View.INVISIBLE);
        button_submit.setVisibility(View.GONE);
        loadHappinessMeter("2", "Complaint about TDRA", Uri.encode("شكوى على هيئة تنظيم الاتصالات"), id, getActivity());
    }

    /**
     * Checks fields in order and stops at the first failure with a single toast; the mobile needs
     * at least 10 characters, so 9 digits fail, and email is never checked.
     */
    private boolean step1Validated() {
        if (edtName.getText().toString().length() < 1) {
            toast(getString(R.string.validation_no_firstname), ToastType.ERROR);
            return false;
        }
        if (edtLastName.getText().toString().length() < 1) {
            toast(getString(R.string.validation_no_lastname), ToastType.ERROR);
            return false;
        }
        if (edtMobile.getText().toString().length() < 10) {
            toast(getString(R.string.validation_invalid_phone), ToastType.ERROR);
            return false;
        }
        return true;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {

        // Above step 0 it shows the previous step and returns false; on step 0 it returns true.
        // From the final step the StepView still reads 1, so back shows step 0.
        if (mStepsView.getCurrentStep() > 0) {
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        } else
            return true;
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }
}
