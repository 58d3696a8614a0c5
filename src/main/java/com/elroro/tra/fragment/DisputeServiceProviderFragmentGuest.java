/*
 * Runs a guest complaint wizard about a telecom service provider. The user first proves a mobile
 * number with a one-time code, then works through name and subject, provider and categories, the
 * prior-complaint and reference questions, and finally sub-type, account number and details before
 * submitting. onViewCreated inflates every step into one container and records them in views, and
 * showView shows the view whose index equals the step-indicator position. Each Next press runs a
 * validator that copies widget values into fields, and hitWebservice reads those fields, so submit
 * depends on that Next sequence having run. Save-as-draft writes spinner positions and texts to
 * preferences. setDraftedValues, the complaint-about load callback and showView(4) read them back,
 * and some keys are blanked after use so they apply once.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.elroro.tra.R;
import com.elroro.tra.SaveAsDraftInterface;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.activity.base.BaseActivity.ToastType;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.ComplaintServiceProvider.InputComplaintServiceProviderGuest;
import com.elroro.tra.api.model.output.APIResponse;
import com.elroro.tra.api.model.output.GetLookups.RespGetLookup;
import com.elroro.tra.api.model.output.GetLookups_Dep.DisputeSubServiceCategory;
import com.elroro.tra.api.model.output.GetLookups_Dep.RespGetLookupsDependantDispute;
import com.elroro.tra.api.model.output.otp.OTPRequestResponse;
import com.elroro.tra.api.model.output.sms_spam.RespReportSMSSpam;
import com.elroro.tra.utils.spinner.AwesomeSpinner;
import com.elroro.tra.utils.spinner.GenericClass;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A wizard fragment that also serves as its own SaveAsDraftInterface. Step navigation state lives
 * in mStepsView, so getCurrentStep() decides what Next and back do.
 */
public class DisputeServiceProviderFragmentGuest extends BaseFragment implements SaveAsDraftInterface {

    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;

    @BindView(R.id.button_save_as_draft)
    Button button_save_as_draft;

    @BindView(R.id.button_submit)
    Button button_submit;

    @BindView(R.id.button_next)
    Button button_next;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.logo)
    ImageView logo;

    @BindView(R.id.title)
    RelativeLayout title;

    @BindView(R.id.label_service_provider)
    TextView label_service_provider;


    /**
     * Holds the code entry row inside the first block. It stays hidden until sendOTP gets a sent
     * or already-sent reply.
     */
    LinearLayout otp_view;
    EditText edtOTP,editMobileOTP;
    /**
     * The number typed in the first block, captured by validatedOTP. It is reused to fill the step
     * 1 mobile field, to prefill the account number, and as the submitted mobile number.
     */
    String mobile;

    AwesomeSpinner sp_complaint_about, sp_report_for;

    RadioGroup switchComplaintToServiceProvider, switchHasReferenceNum;
    LinearLayout mReferenceLayout, mReferenceSwitch;
    EditText edtName, edtMobile, edt_subject, edtRefno, edtAccountNumStep4, edtDetailsStep4;
    View view_Attachments;
    private Context mContext;

    /**
     * Filled by the step validators, not kept in sync with the widgets. hitWebservice builds the
     * request from these cached copies.
     */
    private String subject, details, reportForIdStr, complaintAboutIdStr, complaintTypeStep4Str;
    /**
     * Result of getSelectedTelecom() at step 2 validation. The value -1 means no provider was
     * picked and blocks the step.
     */
    private int providerSelected;

    /**
     * Sub-categories of the chosen complaint-about item, cached by step3Validated. showView(4)
     * uses them to build the sub-type spinner.
     */
    private List<DisputeSubServiceCategory> itemsForComplaintTypeStep4;

    @BindView(R.id.step_view)
    StepView mStepsView;

    /**
     * Switches the first step's Next between sending a code and verifying one. It becomes true on
     * a sent or already-sent reply and false on any other reply.
     */
    private boolean isOTPSent = false;
    /**
     * Preference keys for the draft. Texts are stored under separate English and Arabic keys, so a
     * draft's text restores only in the language it was saved in.
     */
    private String DISPUTE_DRAFTED = "DISPUTE_DRAFTED";
    private String DISPUTE_CURRENT_STEP = "DISPUTE_CURRENT_STEP";
    private String DISPUTE_SERVICE_PROVIDER = "DISPUTE_SERVICE_PROVIDER";
    private String DISPUTE_COMPLAINT_ABOUT_ID = "DISPUTE_COMPLAINT_ABOUT_ID";
    private String DISPUTE_REPORT_FOR_ID = "DISPUTE_REPORT_FOR_ID";
    private String DISPUTE_HAS_SUBMIT_COMPLAINT = "DISPUTE_HAS_SUBMIT_COMPLAINT";
    private String DISPUTE_HAS_REFERNCE_NUMBER = "DISPUTE_HAS_REFERNCE_NUMBER";
    private String DISPUTE_COMPLAINT_TYPE_ID = "DISPUTE_COMPLAINT_TYPE_ID";
    private String DISPUTE_UPLOAD_ID = "DISPUTE_UPLOAD_ID";
    private String DISPUTE_ATTACHMENTS = "DISPUTE_ATTACHMENTS";
    private String DISPUTE_SUBJECT_ENGLISH = "DISPUTE_SUBJECT_ENGLISH";
    private String DISPUTE_SUBJECT_ARABIC = "DISPUTE_SUBJECT_ARABIC";
    private String DISPUTE_REFERENCE_NUMBER_ENGLISH = "DISPUTE_REFERENCE_NUMBER_ENGLISH";
    private String DISPUTE_REFERENCE_NUMBER_ARABIC = "DISPUTE_REFERENCE_NUMBER_ARABIC";
    private String DISPUTE_DETAILS_ENGLISH = "DISPUTE_DETAILS_ENGLISH";
    private String DISPUTE_DETAILS_ARABIC = "DISPUTE_DETAILS_ARABIC";
    private String DISPUTE_ACCOUNT_NUMBER_ENGLISH = "DISPUTE_ACCOUNT_NUMBER_ENGLISH";
    private String DISPUTE_ACCOUNT_NUMBER_ARABIC = "DISPUTE_ACCOUNT_NUMBER_ARABIC";

    /**
     * Step views in inflation order. showView treats the list index as the step position, so
     * adding or reordering blocks in onViewCreated shifts every step number used by ButtonGroup.
     */
    List<View> views = new ArrayList<>();

    /**
     * Images picked for the general attachment. Repeated picks add to this list, and the close
     * icon empties it.
     */
    private List<ChosenImage> chosenImages = new ArrayList<>();
    /**
     * Images picked for the ID copy. Each pick replaces the list reference with the chooser's list
     * rather than adding to it.
     */
    List<ChosenImage> chosenImageIdCopy = new ArrayList<>();

    List<ChosenFile> chosenFiles = new ArrayList<>();
    /**
     * Set by step4Validated. It is true only when both the prior-complaint switch and the
     * reference switch are on yes.
     */
    private Boolean hasReferenceNumber = false;

    private AwesomeSpinner sp_subComplaintTypeStep4;
    private String refNumber;
    private String account_num_str;
    private String switchComplaintServProviderStr;
    private ViewGroup reveal_attachment_types;
    /**
     * Mirrors whether the attachment-type drawer is showing, so the shared toggle listener knows
     * which way to flip.
     */
    private boolean isAttachmentLayoutVisible = false;
    /**
     * Cleared when the first report-for option is chosen and set for every other option. Its value
     * matches the visibility of the ID copy row.
     */
    private boolean isIDCardRequired = true;
    AwesomeSpinner sp_SuggType;
    AwesomeSpinner sp_Category;
    AwesomeSpinner sp_SubCategory;
    /**
     * Set once setDraftedValues restores a draft, so a later onViewCreated on the same instance
     * does not restore again. onSaveAsDraftClicked resets it.
     */
    private boolean isDataSet = false;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        saveAsDraftInterface = this;

    }

    @Override
    public void onResume() {
        super.onResume();
        edtMobile.setText(getFormattedPhoneNumberIfPossible());
        editMobileOTP.setHint("9715XXXXXXXX");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        views.clear();

        View view_otp = addView2(R.layout.block_anonymous_sms_step1, dynamicContent);
        edtOTP = view_otp.findViewById(R.id.edt_otp);
        editMobileOTP = view_otp.findViewById(R.id.edt_mobile);
        editMobileOTP.setEnabled(true);
        editMobileOTP.requestFocus();
        otp_view = view_otp.findViewById(R.id.otp_view);
        otp_view.setVisibility(View.GONE);
        views.add(view_otp);


        //new Step 1
        View v = addView2(R.layout.dispute_service_provider_step1, dynamicContent);
        // Name and subject are looked up from the fragment root rather than from v, so the first
        // view in the whole tree with that id is used.
        edtName = view.findViewById(R.id.edt_name);
        // Looked up in v, not the root, because the code block also contains an edt_mobile and a
        // root lookup could return that one.
        edtMobile = v.findViewById(R.id.edt_mobile);
        edt_subject = view.findViewById(R.id.edt_subject);
        List<EditText> data = new ArrayList<>();
        data.add(edtMobile);
        // The step 1 mobile field is filled in code from the verified number, so it is not
        // editable.
        setEditTextsDisabledEnabled(data, false);
        button_save_as_draft.setVisibility(View.GONE);
        views.add(v);

        //new Step 2
        View view1 = addView2(R.layout.dispute_service_provider_step2, dynamicContent);
        telecomProviderWork(view1);
        sp_complaint_about = view1.findViewById(R.id.sp_complaint_about);
        // Loads complaint-about items for guests. After they arrive, a drafted position is applied
        // and its key is blanked, so the draft selection is used only on this load.
        getSpinnerValuesFromServerForGuest(this,sp_complaint_about, null,"DisputeServices",true, new SpinnerValueFetchListener() {
            @Override
            public void onSpinnerValueFetched() {
                if (getStringFromPref(DISPUTE_COMPLAINT_ABOUT_ID)!=null&&getStringFromPref(DISPUTE_COMPLAINT_ABOUT_ID)!="") {
                    sp_complaint_about.setSelection(Integer.parseInt(getString( DISPUTE_COMPLAINT_ABOUT_ID )));
                    putString(DISPUTE_COMPLAINT_ABOUT_ID,"");
                }
            }

            @Override
            public void onSpinnerValueError(String error) {

            }

        });
        sp_report_for = view1.findViewById(R.id.sp_report_for);
        // Report-for items come from the lookup named DisputeApplicantOrigin. No completion
        // callback is passed, so nothing runs after they load.
        getSpinnerValuesFromServerForGuest(this,sp_report_for, "DisputeApplicantOrigin");

        views.add(view1);

        //new step 3
        View v2 = addView2(R.layout.dispute_service_provider_step3, dynamicContent);
        switchComplaintToServiceProvider = v2.findViewById(R.id.switch_complaint_provider);
        switchHasReferenceNum = v2.findViewById(R.id.switch_ref_no);
        edtRefno = v2.findViewById(R.id.refno);
        mReferenceLayout = v2.findViewById(R.id.ll_reference);
        mReferenceSwitch = v2.findViewById(R.id.ll_reference_switch);
        // No hides both the reference switch and its field. Yes shows both. Any other id,
        // including -1 after a cleared group, shows only the switch.
        switchComplaintToServiceProvider.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbtn_no) {
                mReferenceLayout.setVisibility(View.GONE);
                mReferenceSwitch.setVisibility(View.GONE);

            } else if (checkedId == R.id.rbtn_yes) {
                mReferenceLayout.setVisibility(View.VISIBLE);
                mReferenceSwitch.setVisibility(View.VISIBLE);

            } else {
                mReferenceSwitch.setVisibility(View.VISIBLE);
            }
        });

        // Only an explicit No hides the reference field. Any other checked id, including -1, shows
        // it.
        switchHasReferenceNum.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbtn_no) {
                mReferenceLayout.setVisibility(View.GONE);

            } else {
                mReferenceLayout.setVisibility(View.VISIBLE);

            }
        });

        views.add(v2);

        // new step 4
        View step4 = addView2(R.layout.dispute_service_provider_step4, dynamicContent);
        sp_subComplaintTypeStep4 = step4.findViewById(R.id.sp_complaint_type);
        edtAccountNumStep4 = step4.findViewById(R.id.account_num);
        edtDetailsStep4 = step4.findViewById(R.id.edt_details);
        views.add(step4);

        //new step 5
        View step5 = addView2(R.layout.dispute_service_provider_step5, dynamicContent);
        LinearLayout mIDLayout = step5.findViewById(R.id.ll_id);
        FrameLayout flAttachment = step5.findViewById(R.id.fl_attachment);
        TextView tvAttachment = step5.findViewById(R.id.tv_attachment);
        ImageView ivAttachment = step5.findViewById(R.id.iv_attachment);
        reveal_attachment_types = step5.findViewById((R.id.reveal_attachment_types));
        View scanButton = step5.findViewById(R.id.scan);
        View galleryButton = step5.findViewById(R.id.gallery);
        View documentButton = step5.findViewById(R.id.document);


        // Each selection re-runs setAccountNumberListener, which blanks the account field unless a
        // draft exists. Then, with report-for at position 0, positions 0 to 2 enable the field and
        // position 3 or above fill it with the verified number. For example, complaint-about 4
        // with report-for 0 puts mobile into the field, and its enabled state is left as it was.
        sp_complaint_about.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setAccountNumberListener();

                if (i <= 2 && sp_report_for.getSelectedItemPosition() == 0) {
                    edtAccountNumStep4.setEnabled(true);
                } else if (i >= 3 && sp_report_for.getSelectedItemPosition() == 0) {
                    edtAccountNumStep4.setText(mobile);
                } else {
                    edtAccountNumStep4.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Mirrors the complaint-about listener from the other side. It also toggles whether an ID
        // copy is required.
        sp_report_for.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                setAccountNumberListener();

                // ID copy is not required for the first report-for option
                if (i == 0) {
                    isIDCardRequired = false;
                    mIDLayout.setVisibility(View.GONE);
                } else {
                    isIDCardRequired = true;
                    mIDLayout.setVisibility(View.VISIBLE);
                }

                // Same account rule as the complaint-about listener, keyed on this spinner's
                // position i.
                if (i == 0 && sp_complaint_about.getSelectedItemPosition() <= 2) {
                    edtAccountNumStep4.setEnabled(true);
                } else if (i == 0 && sp_complaint_about.getSelectedItemPosition() >= 3) {
                    edtAccountNumStep4.setText(mobile);
                } else {
                    edtAccountNumStep4.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Installs the account-number watcher once before any spinner selection.
        setAccountNumberListener();

        // Each pick adds to chosenImages. The names are appended comma-separated to the label, and
        // the icon becomes a close button that clears the images, the files and the label.
        ImageChooser imageChooser = new ImageChooser() {
            @Override
            public void onImageChosen(List<ChosenImage> images) {
                // Names end with a trailing comma, and repeated picks append to the label. For
                // example, picking a.jpg and then b.jpg shows "a.jpg,b.jpg,".
                if (images != null && images.size() > 0) {
                    String fileName = "";
                    for (int i = 0; i < images.size(); i++) {
                        chosenImages.add(images.get(i));
                        fileName += images.get(i).getDisplayName() + ",";
                        ((BaseActivity) getActivity()).log(images.get(i).getDisplayName());
                    }
                    tvAttachment.append(fileName);

                    ivAttachment.setImageResource(R.drawable.image_close_icon);

                    // Turns the icon into a clear button. After clearing, a click on the icon is
                    // forwarded to flAttachment, which toggles the drawer again.
                    ivAttachment.setOnClickListener((v) -> {
                        ivAttachment.setImageResource(R.drawable.attach_icon);
                        chosenImages.clear();
                        chosenFiles.clear();
                        tvAttachment.setText("");
                        ivAttachment.setOnClickListener(v1 -> flAttachment.performClick());
                    });

                }
            }

            @Override
            public void onError(String reason) {
                toast(reason, ToastType.ERROR);
            }

        };

        // Camera and gallery both report to the same imageChooser, so their picks share
        // chosenImages and the label.
        scanButton.setOnClickListener((view16) -> pickImageFromCamera(imageChooser));
        galleryButton.setOnClickListener(view15 -> pickImageFromGallery(true, imageChooser));
        // Documents go to chosenFiles and are appended to the same label. Unlike images, picking a
        // document does not turn the icon into a clear button.
        documentButton.setOnClickListener((view17) -> {
            pickFile(new FileChooser() {
                @Override
                public void onImageChosen(List<ChosenFile> files) {
                    if (files != null && files.size() > 0) {
                        String fileName = "";
                        for (int i = 0; i < files.size(); i++) {
                            chosenFiles.add(files.get(i));
                            fileName += files.get(i).getDisplayName() + ",";
                            ((BaseActivity) getActivity()).log(files.get(i).getDisplayName());
                        }
                        tvAttachment.append(fileName);
                    }
                }

                @Override
                public void onError(String reason) {
                    toast(reason, ToastType.ERROR);
                }

            });
        });

        // Shared by the frame, icon and label so a tap on any of them toggles the attachment-type
        // drawer.
        View.OnClickListener showDrawerListener = view14 -> {
            if (isAttachmentLayoutVisible) {
                reveal_attachment_types.setVisibility(View.GONE);
                isAttachmentLayoutVisible = false;
            } else {
                reveal_attachment_types.setVisibility(View.VISIBLE);
                isAttachmentLayoutVisible = true;
            }
        };
        flAttachment.setOnClickListener(showDrawerListener);
        ivAttachment.setOnClickListener(showDrawerListener);
        tvAttachment.setOnClickListener(showDrawerListener);

        FrameLayout flAttachmentIdCopy = step5.findViewById(R.id.fl_attachment_idcopy);
        TextView tvAttachmentIdCopy = step5.findViewById(R.id.tv_attachment_idcopy);
        ImageView ivAttachmentIdCopy = step5.findViewById(R.id.iv_attachment_idcopy);
        // The chooser's list replaces chosenImageIdCopy, and the label is set, not appended, so
        // only the latest pick is kept. The clear button empties that same list and then reopens
        // the gallery through the label's click.
        View.OnClickListener showGalleryForAttachmentIDCopy = view14 -> pickImageFromGallery(false, new ImageChooser() {
            @Override
            public void onImageChosen(List<ChosenImage> images) {
                if (images != null && images.size() > 0) {
                    String fileName = "";
                    for (int i = 0; i < images.size(); i++) {
                        chosenImageIdCopy = images;
                        fileName += chosenImageIdCopy.get(i).getDisplayName() + ",";
                        ((BaseActivity) getActivity()).log(chosenImageIdCopy.get(i).getDisplayName());
                    }
                    tvAttachmentIdCopy.setText(fileName);

                    ivAttachmentIdCopy.setImageResource(R.drawable.image_close_icon);
                    ivAttachmentIdCopy.setOnClickListener((v) -> {
                        ivAttachmentIdCopy.setImageResource(R.drawable.attach_icon);
                        chosenImageIdCopy.clear();
                        tvAttachmentIdCopy.setText("");
                        ivAttachmentIdCopy.setOnClickListener(v1 -> tvAttachmentIdCopy.performClick());
                    });
                }
            }

            @Override
            public void onError(String reason) {
                toast(reason, ToastType.ERROR);
            }

        });
        flAttachmentIdCopy.setOnClickListener(showGalleryForAttachmentIDCopy);
        tvAttachmentIdCopy.setOnClickListener(showGalleryForAttachmentIDCopy);
        ivAttachmentIdCopy.setOnClickListener(showGalleryForAttachmentIDCopy);
        views.add(step5);

        // Starts at the number-verification block and resets the step indicator to 0.
        showView(0);
        // Must run after every EditText above is bound, since it sets gravity on each of them.
        setEditTextAlignments(isArabic());

        // restore drafted values
        if (!isDataSet) {
            setDraftedValues();
        }
    }

    /**
     * Caches whether a draft flag was stored. When true, setAccountNumberListener keeps the
     * restored account number instead of blanking it.
     */
    private boolean mDisputedDraf = false;
    /**
     * Blanks the account field unless a draft exists, then adds a watcher. addTextChangedListener
     * adds rather than replaces, so every spinner selection attaches one more watcher. The
     * watcher's rule applies when report-for is 0 with complaint-about 0 to 2, or when report-for
     * is 1. In that case, text without "971" is replaced by "971". For example, typing "5" into an
     * empty field yields "971", and the rule's re-entry then stops because the text now contains
     * "971".
     */
    private void setAccountNumberListener() {
        mDisputedDraf = getStringFromPref(DISPUTE_DRAFTED).equals("1");
        if(!mDisputedDraf){
            edtAccountNumStep4.setText("");
        }
        edtAccountNumStep4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the cursor at the end while the rule applies, so edits land after the
                // forced prefix.
                if ((sp_report_for.getSelectedItemPosition() == 0 && sp_complaint_about.getSelectedItemPosition() <= 2) || sp_complaint_about.getSelectedItemPosition() <= 2 && sp_report_for.getSelectedItemPosition() == 0 || sp_report_for.getSelectedItemPosition() == 1) {
                    edtAccountNumStep4.setSelection(edtAccountNumStep4.getText().toString().length());
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if ((sp_report_for.getSelectedItemPosition() == 0 && sp_complaint_about.getSelectedItemPosition() <= 2) || sp_complaint_about.getSelectedItemPosition() <= 2 && sp_report_for.getSelectedItemPosition() == 0 || sp_report_for.getSelectedItemPosition() == 1) {
                    edtAccountNumStep4.setSelection(edtAccountNumStep4.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ((sp_report_for.getSelectedItemPosition() == 0 && sp_complaint_about.getSelectedItemPosition() <= 2) || sp_complaint_about.getSelectedItemPosition() <= 2 && sp_report_for.getSelectedItemPosition() == 0 || sp_report_for.getSelectedItemPosition() == 1) {
                    if (!edtAccountNumStep4.getText().toString().contains("971")){
                        // This setText fires the watcher again, and the contains check ends that
                        // nested pass.
                        edtAccountNumStep4.setText("971");
                    }
                }
            }
        });
    }

    /**
     * Right-aligns text for Arabic and left-aligns it otherwise, covering every EditText in all
     * blocks.
     */
    protected void setEditTextAlignments(boolean isArabic) {
        int alignment = isArabic ? Gravity.RIGHT : Gravity.LEFT;
        edtAccountNumStep4.setGravity(alignment);
        edtDetailsStep4.setGravity(alignment);
        edtRefno.setGravity(alignment);
        edtName.setGravity(alignment);

        edtMobile.setGravity(alignment);
        edt_subject.setGravity(alignment);
        editMobileOTP.setGravity(alignment);
        edtOTP.setGravity(alignment);
    }

    /**
     * Dispatches the three toolbar and footer buttons. Next runs the validator for the current
     * step: 0 runs the number check then sends or verifies the code, 1 runs validateStep2, 2 runs
     * step3Validated, and 3 runs step4Validated. Each validator opens the following view only on
     * success. Step 4 has no Next action because showView(4) hides Next and shows Submit.
     */
    @OnClick({R.id.button_next, R.id.button_submit,R.id.icon_search})
    public void ButtonGroup(View v) {
        switch (v.getId()) {
          case R.id.button_next:
                Log.i("currentStep", mStepsView.getCurrentStep() + "");
                switch (mStepsView.getCurrentStep()) {
                    case 0:
                        if(!validatedOTP()) return;

                        if (mStepsView.getCurrentStep() == 0) {
                            if (!isOTPSent) {
                                sendOTP();
                            } else {
                                verifyOTP();
                            }
                        }
                        break;
                    case 1:
                        if (validateStep2())
                            showView(2);
                        break;
                    case 2:
                        if (step3Validated())
                            showView(3);
                        break;
                    case 3:
                        if (step4Validated())
                            showView(4);
                        break;
                    case 4:

                        break;
                }
                break;
            case R.id.button_submit:
                // Submit validates the step 4 block, whose fields belong to view index 4, before
                // sending.
                if (validateStep4()) {
                    hitWebservice();
                }
                break;
            case R.id.icon_search:
                openFragment(new Fragment_Search());
                break;
        }
    }

    private boolean validatedOTP() {
        // mobile is stored before validation, so it holds the typed text even when validation
        // fails.
        mobile = editMobileOTP.getText().toString();
        if(mobile.length()>0) {
            Boolean isPhoneValid = isValidPhoneNumber(mobile, true);
            if(!isPhoneValid){
                toast(getString(R.string.validation_invalid_phone), ToastType.ERROR);
            }
            return isPhoneValid;
        }else{
            toast(getString(R.string.error_enter_number), ToastType.ERROR);
            return false;
        }
    }

    /**
     * Checks the step 1 block in order: mobile of at least 3 characters, then a non-empty subject,
     * then a name of at least 3 characters. Only the first failure is toasted. For example, a
     * two-letter name with valid other fields fails on the name.
     */
    private boolean validateStep2() {
        subject = edt_subject.getText().toString();
        String mobile = edtMobile.getText().toString();
        String first_name = edtName.getText().toString();

        if (mobile.length() < 3) {
            toast(getString(R.string.error_enter_number), ToastType.ERROR);
            return false;
        } else if (subject.length() < 1) {
            toast(getString(R.string.required_subject), ToastType.ERROR);
            return false;
        } else if (first_name.length() < 3) {
            toast(getString(R.string.validation_no_firstname), ToastType.ERROR);
            return false;
        }

    return true;
    }

    /**
     * Validates the step 4 block. A sub-type must be chosen and the account number must be 11 or
     * 12 characters long. It then passes a phone check whose second argument is false for
     * complaint-about positions 0 to 2 and true otherwise. Details must be non-empty. A
     * 10-character entry fails before any phone check runs.
     */
    private boolean validateStep4() {
        if(sp_subComplaintTypeStep4.getSelectedItem()==null){
            toast(getString(R.string.valid_choose_complaint), ToastType.ERROR);
            return false;
        }
        account_num_str = edtAccountNumStep4.getText().toString();
        details = edtDetailsStep4.getText().toString();
        complaintTypeStep4Str = ((DisputeSubServiceCategory)sp_subComplaintTypeStep4.getSelectedItem()).getId();


        if (account_num_str.length() == 11 || account_num_str.length() == 12) {
            if (sp_complaint_about.getSelectedItemPosition() <= 2) {
                boolean isPhoneValid = isValidPhoneNumber(account_num_str, false);
                if(!isPhoneValid){
                    toast(getString(R.string.validation_invalid_phone), ToastType.ERROR);
                    return false;
                }
            } else {
                boolean isPhoneValid = isValidPhoneNumber(account_num_str, true);
                if(!isPhoneValid){
                    toast(getString(R.string.validation_invalid_phone), ToastType.ERROR);
                    return false;
                }
            }
        }else{
            toast(getString(R.string.validation_invalid_phone), ToastType.ERROR);
            return false;
        }

        if (details.length() < 1) {
            toast(getString(R.string.required_details), ToastType.ERROR);
            return false;
        }

        return true;
    }

    /**
     * Validates the provider block and caches the complaint-about id, its sub-categories, the
     * report-for id and the provider. A spinner item of an unexpected type throws, is caught, and
     * returns false without a toast.
     */
    private boolean step3Validated() {
        if(sp_complaint_about.getSelectedItem()==null){
            toast(getString(R.string.valid_choose_complaint_about), ToastType.ERROR);
            return false;
        }
        if(sp_report_for.getSelectedItem()==null){
            toast(getString(R.string.valid_choose_report_for), ToastType.ERROR);
            return false;
        }

        try {
            complaintAboutIdStr = ((RespGetLookupsDependantDispute) sp_complaint_about.getSelectedItem()).getId();
            itemsForComplaintTypeStep4 = ((RespGetLookupsDependantDispute)sp_complaint_about.getSelectedItem()).getDisputeSubServiceCategories();
            providerSelected = getSelectedTelecom();
            reportForIdStr = ((RespGetLookup)sp_report_for.getSelectedItem()).getId();

            if (providerSelected != -1) {
                return true;
            } else {
                toast(getString(R.string.error_select_service_provider), ToastType.ERROR);
                return false;
            }
        }catch (Exception ex){
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Requires a reference number only when both switches are on yes. For example, with prior
     * complaint yes and reference no, hasReferenceNumber becomes false and refNumber becomes "".
     * The prior-complaint answer is cached as the string form of the YES or NO constant for
     * hitWebservice.
     */
    private boolean step4Validated() {
        try {
            if (switchHasReferenceNum.getCheckedRadioButtonId() == R.id.rbtn_yes && switchComplaintToServiceProvider.getCheckedRadioButtonId() == R.id.rbtn_yes) {
                hasReferenceNumber = true;
                refNumber = edtRefno.getText().toString();
                if (refNumber.length() <= 0) {
                    toast(getString(R.string.error_enter_reference_num), ToastType.ERROR);
                    return false;
                }
            } else {
                hasReferenceNumber = false;
                refNumber = "";
            }

            if (switchComplaintToServiceProvider.getCheckedRadioButtonId() == R.id.rbtn_yes) {
                switchComplaintServProviderStr = String.valueOf(DID_YOU_SUBMIT_SERVICE_YES);
            } else {
                switchComplaintServProviderStr = String.valueOf(DID_YOU_SUBMIT_SERVICE_NO);
            }

            return true;
        }catch (Exception ex){
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Shows the view at index position and hides all others. For positions 0 to 4 it then moves
     * the indicator and sets the step's buttons and labels. A larger position changes visibility
     * only.
     */
    void showView(int position) {
        for (int i = 0; i < views.size(); i++) {
            if (i == position) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }

        if (position == 0) {
            mStepsView.go(0, true);
        } else if (position == 1) {
            // Computed before go(1), which changes getCurrentStep(). It is true only when arriving
            // from the code block while a draft flag is set.
            boolean firstEntryWithDraft = mStepsView.getCurrentStep() == 0 && getStringFromPref(DISPUTE_DRAFTED).equals("1");
            mStepsView.go(1, true);
            label_service_provider.setVisibility(View.VISIBLE);
            button_save_as_draft.setVisibility(View.GONE);
            edtMobile.setText(mobile);
            edtMobile.setEnabled(false);

            // Returning to step 1 clears both step 2 spinners, except the drafted complaint-about
            // choice on the first entry. Their listeners then re-evaluate the account number
            // rules once the user picks again.
            if (!firstEntryWithDraft) {
                sp_complaint_about.clearSelection();
            }
            sp_report_for.clearSelection();

            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            mStepsView.go(2, true);
            label_service_provider.setVisibility(View.VISIBLE);
            button_save_as_draft.setVisibility(View.GONE);
            logo.setVisibility(View.GONE);

            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            mStepsView.go(3, true);
            label_service_provider.setVisibility(View.VISIBLE);
            logo.setVisibility(View.VISIBLE);
            try {
                // getSelectedTelecom() is used as a drawable id here. If it throws, a fixed
                // default logo is shown.
                logo.setImageResource(getSelectedTelecom());
            }catch (Exception ex){
                ex.printStackTrace();
                logo.setImageResource(R.drawable.virgin_mobile_logo);
            }
            // Dropping the adapter forces position 4 to rebuild the sub-type list from the latest
            // cached sub-categories. This keeps the list matched to the current complaint-about
            // choice.
            sp_subComplaintTypeStep4.getSpinner().setAdapter(null);

            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);
        } else if (position == 4) {
            mStepsView.go(4, true);
            if (sp_subComplaintTypeStep4.getSpinner().getAdapter() == null) {
                sp_subComplaintTypeStep4.setSpinnerHint(getString(R.string.choose));

                sp_subComplaintTypeStep4.setAdapter(new GenericClass(itemsForComplaintTypeStep4));
                sp_subComplaintTypeStep4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // The 100 ms delay lets the new adapter settle before the selection is cleared, so
                // the spinner shows its hint instead of the first item, unless a drafted sub-type
                // is about to be applied.
                if (getStringFromPref(DISPUTE_COMPLAINT_TYPE_ID) == null || getStringFromPref(DISPUTE_COMPLAINT_TYPE_ID).equalsIgnoreCase("")) {
                    // Applies only when no drafted sub-type is pending.
                    new Handler().postDelayed(() -> sp_subComplaintTypeStep4.clearSelection(), 100);
                }
            }

            button_submit.setVisibility(View.VISIBLE);
            button_next.setVisibility(View.GONE);
            if(getStringFromPref(DISPUTE_COMPLAINT_TYPE_ID)!=null && !getStringFromPref(DISPUTE_COMPLAINT_TYPE_ID).equalsIgnoreCase("")) {
                // Restores the drafted sub-type position and blanks the key, so later visits to
                // this step keep the user's own choice.
                sp_subComplaintTypeStep4.setSelection(Integer.parseInt(getString(DISPUTE_COMPLAINT_TYPE_ID)));
                putString(DISPUTE_COMPLAINT_TYPE_ID,"");
            }

        }
    }

    /**
     * Requests a code for mobile in the current language. A status of 0, or an OTP_ALREADY_SENT
     * message, marks the code as sent and reveals the code field with the keyboard. Any other
     * reply resets isOTPSent and shows the timeout message.
     */
    private void sendOTP() {

        Api api = RetrofitInstance.getOTPService().create(Api.class);
        ProgressDialog dialog = showProgress(true);
        Call<OTPRequestResponse> call = api.sendOTP(mobile,getCurrentLanguage());
        call.enqueue(new Callback<OTPRequestResponse>() {
            @Override
            public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                hideProgress(dialog);
                if (response.isSuccessful() && response.body().statusCode == 0) {

                    isOTPSent = true;
                    otp_view.setVisibility(View.VISIBLE);
                    edtOTP.requestFocus();

                    // Forces the soft keyboard open so the code can be typed right away in the
                    // newly revealed field.
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                }
                else if(response.body()!=null && response.body().message!=null && response.body().message.equals("OTP_ALREADY_SENT")){
                    isOTPSent = true;
                    toast(getString(R.string.OTP_ALREADY_SENT), ToastType.ERROR);
                    otp_view.setVisibility(View.VISIBLE);
                    edtOTP.requestFocus();

                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }else {
                    isOTPSent = false;
                    toast(getString(R.string.timeout_error), ToastType.ERROR);
                }
            }

            @Override
            public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                hideProgress(dialog);
                handleResponse(null);
            }
        });

    }

    /**
     * Sends the trimmed code. On success it locks both number fields and moves to step 1. Status 1
     * with OTP_VERIFICATION_FAILED shows the wrong-code message, and anything else shows the
     * timeout message. isOTPSent stays true, so returning to step 0 and pressing Next verifies
     * again rather than resending.
     */
    private void verifyOTP() {

        String otp = edtOTP.getText().toString();
        if (otp.trim().isEmpty()) {
            toast(getString(R.string.enter_top), ToastType.ERROR);
            return;
        }

        Api api = RetrofitInstance.getOTPService().create(Api.class);
        ProgressDialog dialog = showProgress(true);
        Call<OTPRequestResponse> call = api.verifyOTP(mobile, otp.trim(),getCurrentLanguage());
        call.enqueue(new Callback<OTPRequestResponse>() {
            @Override
            public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                hideProgress(dialog);
                if (response.isSuccessful() && response.body().statusCode == 0) {
                    edtMobile.setEnabled(false);
                    editMobileOTP.setEnabled(false);
                    edtMobile.setText(mobile);
                    showView(1);
                } else if (response.body() != null && response.body().statusCode == 1 && response.body().message.equals("OTP_VERIFICATION_FAILED")) {
                    toast(getString(R.string.error_otp), ToastType.ERROR);
                } else {
                    toast(getString(R.string.timeout_error), ToastType.ERROR);
                }
            }

            @Override
            public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                hideProgress(dialog);
                handleResponse(null);
            }
        });
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        if (mStepsView.getCurrentStep() > 0) {
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        // Returns true in every case.
        return true;
    }

    /**
     * Builds the guest dispute request from values cached by the step validators, not from the
     * current widgets. So subject, details, account number, reference and the category ids reflect
     * the last successful pass through validateStep2, step3Validated, step4Validated and
     * validateStep4. Submit is disabled for the duration of the call. It is re-enabled on a
     * non-2xx response, on a non-zero status, on an exception while reading the body, and on a
     * network failure.
     */
    private void hitWebservice() {

        button_submit.setEnabled(false);
        Api api = RetrofitInstance.getInstance_CRMServerLB4().create(Api.class);
        ProgressDialog dialog = showProgress(false);

        InputComplaintServiceProviderGuest inputComplaintMainCategory = new InputComplaintServiceProviderGuest();

        inputComplaintMainCategory.setSubject(subject);
        inputComplaintMainCategory.setDetails(details);
        inputComplaintMainCategory.setAccountNumber(account_num_str);

        // Maps the selected logo drawable to a provider code. One logo gives 2, another gives 1,
        // and any other value gives 4.
        inputComplaintMainCategory.setServiceProvider(seletedTelecom==R.drawable.etisalat_logo?2:seletedTelecom==R.drawable.du_logo?1:4);

        inputComplaintMainCategory.setReferenceNumber(refNumber);
        inputComplaintMainCategory.setDisputeServiceCategory(complaintAboutIdStr);
        inputComplaintMainCategory.setDisputeSubServiceCategory(complaintTypeStep4Str);

        inputComplaintMainCategory.setReportFor(reportForIdStr);
        inputComplaintMainCategory.setHaveReferenceNumber(hasReferenceNumber);

        inputComplaintMainCategory.setMobileNumber(mobile);

        inputComplaintMainCategory.setFirstName(edtName.getText().toString());
        // Guests give no last name, so a fixed placeholder string is sent.
        inputComplaintMainCategory.setLastName("Unknown User");

        inputComplaintMainCategory.setSubmitComplaintToProvider(switchComplaintServProviderStr);
        // Parses the cached prior-complaint string back to an int and sends true only when it
        // equals the YES constant.
        inputComplaintMainCategory.setDidYouSubmitaComplaintToTheServiceProvider(Integer.parseInt(switchComplaintServProviderStr)==DID_YOU_SUBMIT_SERVICE_YES);

        Call<APIResponse<RespReportSMSSpam>> call = api.submitComplaintServiceProviderGuest(inputComplaintMainCategory);
        call.enqueue(new Callback<APIResponse<RespReportSMSSpam>>() {
            @Override
            public void onResponse(Call<APIResponse<RespReportSMSSpam>> call, Response<APIResponse<RespReportSMSSpam>> response) {
                hideProgress(dialog);
                try {
                    if (response.isSuccessful()) {
                        APIResponse<RespReportSMSSpam> apiResponse = response.body();
                        // On status 0 the draft preferences are blanked before the success screen,
                        // so the next wizard starts without a draft.
                        if (apiResponse.statusCode == 0) {
                            clearData();
                            toast(apiResponse.getMessage(), ToastType.SUCCESS);
                            onComplete(apiResponse.response.requestNumber);
                        } else {
                            button_submit.setEnabled(true);
                            toast(apiResponse.getMessage(), ToastType.ERROR);
                        }
                    } else {
                        button_submit.setEnabled(true);
                        handleResponse(response);
                    }
                } catch (Exception ex) {
                    button_submit.setEnabled(true);
                    handleResponse(null);
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<APIResponse<RespReportSMSSpam>> call, Throwable t) {
                hideProgress(dialog);
                handleResponse(null);
                button_submit.setEnabled(true);
            }
        });
    }

    /**
     * Hides the wizard chrome and loads the satisfaction meter with code "4", an English label,
     * the URI-encoded Arabic label and the request number. INVISIBLE keeps the hidden views' space
     * in the layout.
     */
    void onComplete(String requestNumbr){
        toolbar.setVisibility(View.INVISIBLE);
        title.setVisibility(View.INVISIBLE);
        mStepsView.setVisibility(View.INVISIBLE);
        button_submit.setVisibility(View.GONE);
        loadHappinessMeter("4", "Complaint about Telecomm providers", Uri.encode("شكوى على مزودي خدمات الاتصالات"), requestNumbr, getActivity());
    }


    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    protected int getFragmentLayout() {
        // The frame layout that holds the toolbar, step view, buttons and the dynamic_content
        // container.
        return R.layout.fragment_service_provider;
    }

    @Override
    public void onSaveAsDraftClicked() {
        isDataSet = false;
        int mCurrentStep = mStepsView.getCurrentStep();
        putString(DISPUTE_DRAFTED, String.valueOf(1));
        putString(DISPUTE_CURRENT_STEP, String.valueOf(mCurrentStep));

        // store the selected positions
        putString(DISPUTE_SERVICE_PROVIDER, String.valueOf( getSelectedTelecomPosition() ));
        putString(DISPUTE_COMPLAINT_ABOUT_ID, String.valueOf( sp_complaint_about.getSelectedItemPosition() ));
        putString(DISPUTE_REPORT_FOR_ID, String.valueOf( sp_report_for.getSelectedItemPosition() ));

        putString(DISPUTE_HAS_SUBMIT_COMPLAINT, ( switchComplaintToServiceProvider.getCheckedRadioButtonId() == R.id.rbtn_yes)?"true":"false");
        putString(DISPUTE_HAS_REFERNCE_NUMBER, (switchHasReferenceNum.getCheckedRadioButtonId() == R.id.rbtn_yes)?"true":"false");
        putString(DISPUTE_COMPLAINT_TYPE_ID,  String.valueOf(sp_subComplaintTypeStep4.getSelectedItemPosition() ));

        if (isArabic()) {
            putString(DISPUTE_ACCOUNT_NUMBER_ARABIC,edtAccountNumStep4.getText().toString());
            putString(DISPUTE_SUBJECT_ARABIC,edt_subject.getText().toString());
            putString(DISPUTE_REFERENCE_NUMBER_ARABIC,edtRefno.getText().toString());
            putString(DISPUTE_DETAILS_ARABIC, edtDetailsStep4.getText().toString());
        }
        else{
            putString(DISPUTE_ACCOUNT_NUMBER_ENGLISH,edtAccountNumStep4.getText().toString());
            putString(DISPUTE_SUBJECT_ENGLISH,edt_subject.getText().toString());
            putString(DISPUTE_REFERENCE_NUMBER_ENGLISH,edtRefno.getText().toString());
            putString(DISPUTE_DETAILS_ENGLISH, edtDetailsStep4.getText().toString());
        }

        putString(DISPUTE_UPLOAD_ID,chosenImageIdCopy.toString());
        putString(DISPUTE_ATTACHMENTS, chosenFiles.toString());
        toast(getString(R.string.data_drafted),ToastType.SUCCESS);
        getActivity().getSupportFragmentManager().popBackStack();

    }

    /**
     * Runs only when the draft flag is "1". It restores the provider, both switches and the
     * current language's texts. The complaint-about position is restored later in the spinner load
     * callback, and the sub-type is restored in showView(4).
     */
    private void setDraftedValues() {
        if (getStringFromPref(DISPUTE_DRAFTED).equals("1")) {
            isDataSet = true;

            setTelecomProvider(Integer.parseInt( getString(DISPUTE_SERVICE_PROVIDER) ));
            switchComplaintToServiceProvider.check(getString(DISPUTE_HAS_SUBMIT_COMPLAINT).equalsIgnoreCase("true")?R.id.rbtn_yes:R.id.rbtn_no);
            switchHasReferenceNum.check(getString(DISPUTE_HAS_REFERNCE_NUMBER).equalsIgnoreCase("true")?R.id.rbtn_yes:R.id.rbtn_no);

            if (isArabic()) {
                edtRefno.setText(getString(DISPUTE_REFERENCE_NUMBER_ARABIC));
                edtAccountNumStep4.setText(getString(DISPUTE_ACCOUNT_NUMBER_ARABIC));
                edtDetailsStep4.setText(getString(DISPUTE_DETAILS_ARABIC));
                edt_subject.setText(getString(DISPUTE_SUBJECT_ARABIC));
            } else {
                edtRefno.setText(getString(DISPUTE_REFERENCE_NUMBER_ENGLISH));
                edtAccountNumStep4.setText(getString(DISPUTE_ACCOUNT_NUMBER_ENGLISH));
                edtDetailsStep4.setText(getString(DISPUTE_DETAILS_ENGLISH));
                edt_subject.setText(getString(DISPUTE_SUBJECT_ENGLISH));
            }
        }
    }

    /**
     * Blanks the draft flag and the position and switch keys. Because setDraftedValues acts only
     * when the flag is "1", blanking the flag is what stops a later restore.
     */
    private void clearData() {
        putString(DISPUTE_DRAFTED, "");
        putString(DISPUTE_CURRENT_STEP, "");
        putString(DISPUTE_SERVICE_PROVIDER, "");

        putString(DISPUTE_HAS_SUBMIT_COMPLAINT, "");
        putString(DISPUTE_HAS_REFERNCE_NUMBER, "");
        putString(DISPUTE_SERVICE_PROVIDER, "");
        putString(DISPUTE_COMPLAINT_ABOUT_ID, "");
        putString(DISPUTE_REPORT_FOR_ID, "");

        putString(DISPUTE_HAS_SUBMIT_COMPLAINT, "");
        putString(DISPUTE_HAS_REFERNCE_NUMBER, "");
        putString(DISPUTE_COMPLAINT_TYPE_ID, "");
        putString(DISPUTE_UPLOAD_ID, "");
        putString(DISPUTE_ATTACHMENTS, "");

    }

}
