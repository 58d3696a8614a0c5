/*
 * Drives a two-step complaint form. Step one holds name, mobile, subject and details; step two
 * holds a complaint type whose position decides which extra input appears, plus image and file
 * attachments. Both steps are inflated into one container when the view is created and shown one
 * at a time by showView, and the StepView records which step is current. Submitting builds an
 * InputComplaintTRA from the fields and spinner selections and posts it through Retrofit; a
 * success clears the saved draft and opens the happiness meter. Saving a draft writes spinner
 * positions and text under string keys, and the next view creation restores them through the
 * complaint type's selection handling.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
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
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.SaveAsDraftInterface;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.complaintTra.InputComplaintTRA;
import com.elroro.tra.api.model.output.GetLookups.RespGetLookup;
import com.elroro.tra.api.model.output.GetLookups_Dep.RespGetLookupsDependant;
import com.elroro.tra.api.model.output.GetLookups_Dep.SubServiceCategory;
import com.elroro.tra.api.model.output.suggestion.RespGenericCaseCreation;
import com.elroro.tra.utils.Constant;
import com.elroro.tra.utils.spinner.AwesomeSpinner;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the save-as-draft handler: onAttach hands itself to the saveAsDraftInterface field,
 * and onSaveAsDraftClicked does the saving.
 */
public class ComplaintFragment extends BaseFragment implements SaveAsDraftInterface {

    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;

    @BindView(R.id.button_next)
    Button button_next;

    @BindView(R.id.button_submit)
    Button button_submit;

    @BindView(R.id.button_save_as_draft)
    Button button_save_as_draft;

    @BindView(R.id.label_complaint)
    TextView label_complaint;

    @BindView(R.id.step_view)
    StepView mStepsView;

    /**
     * Filled by initViewOne and initViewTwo, not by ButterKnife, because these views live in
     * layouts inflated at run time into dynamicContent.
     */
    EditText edtComplaintDetails, edtName, edtMobile, edt_Others, edt_Subject;
    AwesomeSpinner sp_ComplaintType, sp_Category, sp_SubCategory, sp_department, sp_channel;

    LinearLayout mServiceCategoryLayout, mServiceLayout, mDepartmentLayout, mOthersLayout, mChannelsLayout;

    /**
     * Attachment widgets from the step-two layout; ImageChooseFunctionality wires them.
     */
    ViewGroup reveal_attachment_types;
    View document,gallery,scan,view_Attachments;
    ImageView ivAttachment;
    FrameLayout flAttachment;
    TextView tvAttachment;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Context mContext;

    /**
     * Keys for the draft store. The *_ID keys hold spinner positions, not lookup ids (see
     * onSaveAsDraftClicked), and each text key has an English and an Arabic variant chosen by the
     * current language.
     */
    String COMPLAINT_DRAFTED = "COMPLAINT_DRAFTED";
    String COMPLAINT_DETAILS_ENGLISH = "COMPLAINT_DETAILS_ENGLISH";
    String COMPLAINT_DETAILS_ARABIC = "COMPLAINT_DETAILS_ARABIC";

    String COMPLAINT_OTHERS_ENGLISH = "COMPLAINT_OTHERS_ENGLISH";
    String COMPLAINT_OTHERS_ARABIC = "COMPLAINT_OTHERS_ARABIC";
    String COMPLAINT_SUBJECT_ENGLISH = "COMPLAINT_SUBJECT_ENGLISH";
    String COMPLAINT_SUBJECT_ARABIC = "COMPLAINT_SUBJECT_ARABIC";
    String COMPLAINT_TYPE_ID = "COMPLAINT_TYPE_ID";
    String COMPLAINT_SERVICE_CATEGORY_ID = "COMPLAINT_SERVICE_CATEGORY_ID";
    String COMPLAINT_SERVICE_ID = "COMPLAINT_SERVICE_ID";
    String COMPLAINT_SERVICE_CHANNEL_ID = "COMPLAINT_SERVICE_CHANNEL_ID";
    String COMPLAINT_DEPARTMENT_ID = "COMPLAINT_DEPARTMENET_ID";
    String COMPLAINT_CURRENT_STEP = "COMPLAINT_CURRENT_STEP";
    String COMPLAINT_ATTACHMENTS = "COMPLAINT_ATTACHMENTS";
    /**
     * False until setData restores a draft; while a draft flag is set and this is false, a
     * complaint type selection restores the saved layout instead of following the picked position.
     */
    private boolean isDataSet = false;
    /**
     * Set by a restore so that the first showView(0) and showView(1) keep the restored values;
     * showView(1) resets it after one use.
     */
    private boolean draftRestored = false;
    /**
     * Step pages in order, so the index into this list equals the step number used by showView and
     * the StepView.
     */
    List<View> views = new ArrayList<>();

    /**
     * Both lists grow with each pick and empty only when the attachment close icon is clicked;
     * hitWebservice sends both.
     */
    private List<ChosenImage> chosenImages = new ArrayList<>();
    private List<ChosenFile> chosenFiles = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for use after attachment; registering this fragment as the draft handler lets the
        // host's save-as-draft action call onSaveAsDraftClicked.
        mContext = context;
        saveAsDraftInterface = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register call in onResume, so onChildSpinnerItemSelected receives events
        // only while the fragment is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Name and mobile are refilled from preferences on every resume, in the current language,
        // so they always show the stored profile; initViewOneFunctionality makes both read-only.
        if (isArabic()) {
            edtName.setText(getStringFromPref(Config.SP.FIRST_NAME_AR) + " " + getStringFromPref(Config.SP.LAST_NAME_AR));
        } else {
            edtName.setText(getStringFromPref(Config.SP.FIRST_NAME_ENG) + " " + getStringFromPref(Config.SP.LAST_NAME_ENG));
        }
        edtMobile.setText(getFormattedPhoneNumberIfPossible());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void gotoInfoScreen() {
        Intent intent = new Intent(getActivity(), SuggestionActivity.class);
        // Opens SuggestionActivity with card type 11 as its info screen.
        intent.putExtra(Constant.IntentKey.CARD_TYPE, 11);
        startActivity(intent);
    }

    /**
     * Tracks whether reveal_attachment_types is shown; flipped only by the toggle listener in
     * ImageChooseFunctionality.
     */
    boolean isAttachmentLayoutVisible = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing first keeps the list at exactly two pages even if the view is created again;
        // initViewOne must run before initViewTwo so step one lands at index 0.
        views.clear();
        initViewOne();
        initViewTwo();
        initViewOneFunctionality();
        ImageChooseFunctionality();
        // The draft button stays hidden at both steps; showView(1) hides it again.
        button_save_as_draft.setVisibility(View.GONE);
        // Runs after initViewTwo, so a draft restored during setSpinners has already set
        // draftRestored and the others text survives.
        showView(0);
        setEditTextAlignments(isArabic());
    }


    private void ImageChooseFunctionality() {
        // One chooser serves both camera and gallery, so picks from either source append to the
        // same list and label.
        ImageChooser imageChooser = new ImageChooser() {
            @Override
            public void onImageChosen(List<ChosenImage> cImages) {
                // Empty or null results change nothing. Each name is added with a trailing comma:
                // picking "a.jpg" then "b.jpg" leaves the label reading "a.jpg,b.jpg,".
                if (cImages != null && cImages.size() > 0) {
                    String attachedImageName = "";
                    chosenImages.addAll(cImages);
                    for (int i = 0; i < cImages.size(); i++) {
                        attachedImageName = attachedImageName + cImages.get(i).getDisplayName() + ",";
                        ((BaseActivity) getActivity()).log(cImages.get(i).getDisplayName());
                    }
                    tvAttachment.append(attachedImageName);
                    // After images are picked, the icon becomes a close button whose click drops
                    // the images and documents and empties the label. This replaces the toggle
                    // listener set below.
                    ivAttachment.setImageResource(R.drawable.image_close_icon);
                    ivAttachment.setOnClickListener(view -> {
                        ivAttachment.setImageResource(R.drawable.attach_icon);
                        chosenImages.clear();
                        chosenFiles.clear();
                        tvAttachment.setText("");
                        // After clearing, a click on the icon triggers the frame's toggle
                        // listener, so the icon reopens the picker choices as before.
                        ivAttachment.setOnClickListener(v1 -> flAttachment.performClick());
                    });
                }
            }

            @Override
            public void onError(String error) {
                toast(error, BaseActivity.ToastType.ERROR);
            }
        };

        scan.setOnClickListener(views -> {
            pickImageFromCamera(imageChooser);
        });

        gallery.setOnClickListener(view -> {
            pickImageFromGallery(true, imageChooser);
        });

        document.setOnClickListener(view -> {
            // Documents are appended like images but leave the icon as it is, so the close action
            // appears only after an image pick.
            pickFile(new FileChooser() {
                @Override
                public void onImageChosen(List<ChosenFile> files) {
                    if (files != null && files.size() > 0) {
                        String attachedImageName = "";
                        chosenFiles.addAll(files);
                        for (int i = 0; i < files.size(); i++) {
                            attachedImageName = attachedImageName + files.get(i).getDisplayName() + ",";
                            ((BaseActivity) getActivity()).log(files.get(i).getDisplayName());
                        }
                        tvAttachment.append(attachedImageName);
                    }
                }

                @Override
                public void onError(String error) {
                    toast(error, BaseActivity.ToastType.ERROR);
                }
            });
        });

        // Shows or hides the three source choices; the frame, icon and label share this listener
        // so a tap on any of them toggles it.
        View.OnClickListener onClickListener = view1 -> {
            if (isAttachmentLayoutVisible) {
                reveal_attachment_types.setVisibility(View.GONE);
                isAttachmentLayoutVisible = false;
            } else {
                reveal_attachment_types.setVisibility(View.VISIBLE);
                isAttachmentLayoutVisible = true;
            }
        };

        flAttachment.setOnClickListener(onClickListener);
        ivAttachment.setOnClickListener(onClickListener);
        tvAttachment.setOnClickListener(onClickListener);
    }

    private void initViewOneFunctionality() {
        // Name and mobile are disabled because onResume fills them from the stored profile.
        List<EditText> list = new ArrayList<>();
        list.add(edtName);
        list.add(edtMobile);
        setEditTextsDisabledEnabled(list, false);
    }

    private void initViewTwo() {
        // Inflated after step one into the same container; the views list index decides
        // visibility, not the order of children.
        View view = addView2(R.layout.complaint_tra_step2, dynamicContent);
        edt_Others = view.findViewById(R.id.edt_others);
        sp_Category = view.findViewById(R.id.sp_category);
        sp_SubCategory = view.findViewById(R.id.sp_subcategoryservice);
        sp_department = view.findViewById(R.id.sp_departments);
        sp_channel = view.findViewById(R.id.sp_channel);
        reveal_attachment_types = view.findViewById(R.id.reveal_attachment_types);
        mServiceCategoryLayout = view.findViewById(R.id.ll_service_category);
        mServiceLayout = view.findViewById(R.id.ll_service);
        mDepartmentLayout = view.findViewById(R.id.ll_departments);
        mOthersLayout = view.findViewById(R.id.ll_others);
        mChannelsLayout = view.findViewById(R.id.ll_channels);
        sp_ComplaintType = view.findViewById(R.id.sp_complaint_type);

        flAttachment = view.findViewById(R.id.fl_attachment);
        tvAttachment = view.findViewById(R.id.tv_attachment);
        ivAttachment = view.findViewById(R.id.iv_attachment);

        scan = view.findViewById(R.id.scan);
        gallery = view.findViewById(R.id.gallery);
        document = view.findViewById(R.id.document);

        views.add(view);

        // Each spinner loads its own lookup list by name; the category call also receives the
        // sub-category spinner, which it fills as the dependent list.
        getSpinnerValuesFromServer(this, sp_ComplaintType, "ComplaintType");
        getSpinnerValuesFromServer(this, sp_channel, "ServiceChannels");
        getSpinnerValuesFromServer(this, sp_department, "EmployeesDepartments");
        getSpinnerValuesFromServer(this, sp_Category, sp_SubCategory, "ServiceCategories");


        // Must come after the spinners and layouts are found, since setSpinners may restore a
        // draft into them at once.
        setSpinners();
    }

    private void initViewOne() {
        View view = addView2(R.layout.complaint_tra_step1, dynamicContent);
        edtName = view.findViewById(R.id.edt_name);
        edtMobile = view.findViewById(R.id.edt_mobile);
        edt_Subject = view.findViewById(R.id.edt_subject);
        edtComplaintDetails = view.findViewById(R.id.edt_details);
        views.add(view);
    }

    private void setSpinners() {
        // Applies the layout for position 0 at once, or restores a draft if one is flagged.
        // Resetting isDataSet afterwards means the first selection event on the type spinner can
        // run the restore again while the draft flag is still set.
        switchOnPositionBases(0);
        isDataSet = false;
        sp_ComplaintType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                switchOnPositionBases(pos);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The channel and department listeners do nothing; their selections are read only when
        // submitting.
        sp_channel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        sp_department.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Type positions map to one visible block each: 0 service category, 1 channels, 2 department,
     * 3 others. Any other position leaves visibility unchanged. The service block stays hidden
     * here and appears only through onChildSpinnerItemSelected.
     */
    private void switchLayouts(int position, boolean restoreData) {
        switch (position) {
            case 0:
                mChannelsLayout.setVisibility(View.GONE);
                mServiceLayout.setVisibility(View.GONE);
                mServiceCategoryLayout.setVisibility(View.VISIBLE);
                mOthersLayout.setVisibility(View.GONE);
                mDepartmentLayout.setVisibility(View.GONE);
                break;
            case 1:
                mChannelsLayout.setVisibility(View.VISIBLE);
                mServiceLayout.setVisibility(View.GONE);
                mServiceCategoryLayout.setVisibility(View.GONE);
                mOthersLayout.setVisibility(View.GONE);
                mDepartmentLayout.setVisibility(View.GONE);
                break;
            case 2:
                mChannelsLayout.setVisibility(View.GONE);
                mServiceLayout.setVisibility(View.GONE);
                mServiceCategoryLayout.setVisibility(View.GONE);
                mOthersLayout.setVisibility(View.GONE);
                mDepartmentLayout.setVisibility(View.VISIBLE);
                break;

            case 3:
                mChannelsLayout.setVisibility(View.GONE);
                mServiceLayout.setVisibility(View.GONE);
                mServiceCategoryLayout.setVisibility(View.GONE);
                mOthersLayout.setVisibility(View.VISIBLE);
                mDepartmentLayout.setVisibility(View.GONE);
                break;
        }
        setData(position, restoreData);
    }

    /**
     * Does nothing unless restoreData is true; the position argument is not used, because the
     * saved type position decides what is restored.
     */
    private void setData(int position, boolean restoreData) {
        if (restoreData) {
            isDataSet = true;
            draftRestored = true;
            // Stored values are spinner positions saved as text: a saved "2" selects the third
            // complaint type and then the department spinner's saved position.
            int complaintType = Integer.parseInt(getString(COMPLAINT_TYPE_ID));
            sp_ComplaintType.setSelection(Integer.parseInt(getString(COMPLAINT_TYPE_ID)));
            if (isArabic()) {
                edtComplaintDetails.setText(getString(COMPLAINT_DETAILS_ARABIC));
                edt_Subject.setText(getString(COMPLAINT_SUBJECT_ARABIC));
            } else {
                edtComplaintDetails.setText(getString(COMPLAINT_DETAILS_ENGLISH));
                edt_Subject.setText(getString(COMPLAINT_SUBJECT_ENGLISH));
            }

            // Only the spinner or text that belongs to the saved type is restored; other saved
            // positions are ignored.
            if (complaintType == 0) {
                sp_Category.setSelection(Integer.parseInt(getString(COMPLAINT_SERVICE_CATEGORY_ID)));
                sp_SubCategory.setSelection(Integer.parseInt(getString(COMPLAINT_SERVICE_ID)));
            } else if (complaintType == 1) {
                sp_channel.setSelection(Integer.parseInt(getString(COMPLAINT_SERVICE_CHANNEL_ID)));
            } else if (complaintType == 2) {
                sp_department.setSelection(Integer.parseInt(getString(COMPLAINT_DEPARTMENT_ID)));
            } else if (complaintType == 3) {
                if (isArabic()) {
                    edt_Others.setText(getString(COMPLAINT_OTHERS_ARABIC));
                } else {
                    edt_Others.setText(getString(COMPLAINT_OTHERS_ENGLISH));
                }
            }
        }
    }

    private void switchOnPositionBases(int pos) {
        // With no draft flag of "1" the picked position simply switches layouts. With the flag
        // set, the first call restores the saved type and data, and setData sets isDataSet so
        // later picks switch normally.
        if (!getStringFromPref(COMPLAINT_DRAFTED).equals("1")) {
            switchLayouts(pos, false);
        } else {
            if (!isDataSet) {
                int complaintType = Integer.parseInt(getString(COMPLAINT_TYPE_ID));
                switchLayouts(complaintType, true);

            } else {
                switchLayouts(pos, false);
            }
        }
    }

    /**
     * Returns the adapter's items in order, cast to RespGetLookup, so it suits only spinners whose
     * adapter holds that type; an empty adapter gives an empty list.
     */
    public List<RespGetLookup> getAllItemsOfSpinner(Spinner spinner) {
        Adapter adapter = spinner.getAdapter();
        int n = adapter.getCount();
        List<RespGetLookup> items = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            RespGetLookup item = (RespGetLookup) adapter.getItem(i);
            items.add(item);
        }

        return items;
    }

    protected void setEditTextAlignments(boolean isArabic) {
        // Arabic text is right-aligned and other languages left-aligned; the null checks let this
        // run before those fields have been found.
        int alignment = Gravity.LEFT;
        if (isArabic) {
            alignment = Gravity.RIGHT;
        }

        edtComplaintDetails.setGravity(alignment);
        edtName.setGravity(alignment);
        edtMobile.setGravity(alignment);
        if (edt_Others != null) {
            edt_Others.setGravity(alignment);
        }

        if (edt_Subject != null) {
            edt_Subject.setGravity(alignment);
        }
    }

    /**
     * Shows only the page whose index matches, then sets the step indicator and buttons for that
     * step.
     */
    void showView(int position) {
        for (int i = 0; i < views.size(); i++) {
            if (i == position) {
                views.get(i).setVisibility(View.VISIBLE);

            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }

        // At step one only Next is offered.
        if (position == 0) {
            mStepsView.go(0, true);
            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);
            // Showing step one empties the others text unless a draft was just restored.
            if (!draftRestored) {
                edt_Others.setText("");
            }
        } else if (position == 1) {
            // Entering step two, unless a draft was just restored, clears every spinner and hides
            // all conditional layouts. They become visible again through the complaint type
            // listener or the child spinner event.
            mStepsView.go(1, true);
            if (!draftRestored) {
                sp_ComplaintType.clearSelection();
                sp_Category.clearSelection();
                sp_SubCategory.clearSelection();
                sp_department.clearSelection();
                sp_channel.clearSelection();
                mDepartmentLayout.setVisibility(View.GONE);
                mOthersLayout.setVisibility(View.GONE);
                mChannelsLayout.setVisibility(View.GONE);
                mServiceLayout.setVisibility(View.GONE);
                mServiceCategoryLayout.setVisibility(View.GONE);
            }
            // Cleared here so that later moves to step two reset the spinners again.
            draftRestored = false;
            button_save_as_draft.setVisibility(View.GONE);
            button_submit.setVisibility(View.VISIBLE);
            button_next.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.button_submit, R.id.button_next, R.id.icon_search})
    public void ButtonGroup(View view) {
        // Next acts only at step zero and only once step one passes validation; Submit sends only
        // once step two passes.
        switch (view.getId()) {
            case R.id.button_next:
                if (mStepsView.getCurrentStep() == 0) {
                    if (step1Validated()) {
                        showView(1);
                    }
                }

                break;
            case R.id.button_submit:
                if (step2Validated()) {
                    hitWebservice();
                }
                break;
            case R.id.icon_search:
                openFragment(new Fragment_Search());
                break;
        }
    }

    private void clearData() {
        // Empties the draft keys so the next view creation treats the form as new; the flag no
        // longer equals "1".
        putString(COMPLAINT_DRAFTED, "");
        putString(COMPLAINT_CURRENT_STEP, "");
        putString(COMPLAINT_SERVICE_CATEGORY_ID, "");
        putString(COMPLAINT_SERVICE_ID, "");
        putString(COMPLAINT_SERVICE_CHANNEL_ID, "");
        putString(COMPLAINT_DEPARTMENT_ID, "");
        putString(COMPLAINT_TYPE_ID, "");
        putString(COMPLAINT_DETAILS_ENGLISH, "");
        putString(COMPLAINT_DETAILS_ARABIC, "");
        putString(COMPLAINT_SUBJECT_ARABIC, "");
        putString(COMPLAINT_SUBJECT_ENGLISH, "");
        putString(COMPLAINT_ATTACHMENTS, "");
    }

    private void hitWebservice() {
        // The request goes to the CRM server instance; the progress dialog is hidden in both
        // callbacks, whatever the outcome.
        Api requestInterface = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        ProgressDialog pd = showProgress(false);
        InputComplaintTRA inputComplaintTRA = new InputComplaintTRA();
        // The picked images and the documents both go out as attachments.
        List<ChosenFile> picked = new ArrayList<>(chosenImages);
        picked.addAll(chosenFiles);
        inputComplaintTRA.setAttachments(getAttachmentsIfAny(picked));
        inputComplaintTRA.setDetails(TextUtils.isEmpty(edtComplaintDetails.getText().toString()) ? "" : edtComplaintDetails.getText().toString());
        inputComplaintTRA.setSubject(TextUtils.isEmpty(edt_Subject.getText().toString()) ? "" : edt_Subject.getText().toString());
        // The type is read without a null check; step2Validated, run before this, rejects a
        // missing type selection in the normal flow.
        inputComplaintTRA.setComplaintType(((RespGetLookup) sp_ComplaintType.getSelectedItem()).getId());
        // For department, category and service an unselected spinner sends "0" and a selected item
        // with no id sends an empty string; the channel is set only when one is selected.
        if (sp_department.getSelectedItem() != null) {
            inputComplaintTRA.setEmployeeDeparment(((RespGetLookup) sp_department.getSelectedItem()).getId() != null ? ((RespGetLookup) sp_department.getSelectedItem()).getId() : "");
        } else {
            inputComplaintTRA.setEmployeeDeparment("0");
        }
        inputComplaintTRA.setOthers(TextUtils.isEmpty(edt_Others.getText().toString()) ? "" : edt_Others.getText().toString());

        if (sp_Category.getSelectedItem() != null) {
            inputComplaintTRA.setServiceCategory(((RespGetLookupsDependant) sp_Category.getSelectedItem()).getId() != null ? ((RespGetLookupsDependant) sp_Category.getSelectedItem()).getId() : "");
        } else {
            inputComplaintTRA.setServiceCategory("0");
        }
        if (sp_SubCategory.getSelectedItem() != null) {
            inputComplaintTRA.setService(((SubServiceCategory) sp_SubCategory.getSelectedItem()).getId() != null ? ((SubServiceCategory) sp_SubCategory.getSelectedItem()).getId() : "");
        }else {
            inputComplaintTRA.setService("0");
        }

        if (sp_channel.getSelectedItem() != null) {
            inputComplaintTRA.setServiceChannelCategory(((RespGetLookup) sp_channel.getSelectedItem()).getId() != null ? ((RespGetLookup) sp_channel.getSelectedItem()).getId() : "");
        }

        Call<RespGenericCaseCreation> call = requestInterface.submitComplaintAboutTRA(inputComplaintTRA);

        call.enqueue(new Callback<RespGenericCaseCreation>() {
            @Override
            public void onResponse(Call<RespGenericCaseCreation> call, Response<RespGenericCaseCreation> response) {
                hideProgress(pd);
                if (response.isSuccessful()) {
                    RespGenericCaseCreation respCS = response.body();
                    // The status code is compared as text, ignoring case; only "200" counts as
                    // success, clears the draft and finishes with the request number, while other
                    // codes show the server's message as an error.
                    if (respCS.getStatusCode().equalsIgnoreCase("200")) {
                        clearData();
                        toast(respCS.getMessage(), BaseActivity.ToastType.SUCCESS);
                        onComplete(respCS.getRequestNumber());
                    } else {
                        toast(respCS.getMessage(), BaseActivity.ToastType.ERROR);
                    }
                } else {
                    // Non-2xx responses and network failures both go to handleResponse; a failure
                    // passes null because no response exists.
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<RespGenericCaseCreation> call, Throwable t) {
                hideProgress(pd);
                handleResponse(null);
            }
        });
    }

    private boolean step2Validated() {
        // Checks follow the selected type position. With no selection the check fails at once.
        // Position 0 needs category and service. Position 1 needs a channel and then falls into
        // case 2, where the department check is skipped because the position is 1. Position 2
        // needs a department, position 3 needs text in others, and any other position fails.
        switch (sp_ComplaintType.getSelectedItemPosition()) {
            case AdapterView.INVALID_POSITION:
                if (sp_ComplaintType.getSelectedItem() == null) {
                    toast(getString(R.string.valid_choose_complaint), BaseActivity.ToastType.ERROR);
                    return false;
                }
                //intentionally no break
            case 0:
                if (sp_Category.getSelectedItem() == null) {
                    toast(getString(R.string.valid_choose_service_category), BaseActivity.ToastType.ERROR);
                    return false;
                }
                if (sp_SubCategory.getSelectedItem() == null) {
                    toast(getString(R.string.valid_choose_service), BaseActivity.ToastType.ERROR);
                    return false;
                }
                break;
            case 1:
                if (sp_channel.getSelectedItem() == null) {
                    toast(getString(R.string.valid_choose_channel), BaseActivity.ToastType.ERROR);
                    return false;
                }
                //intentionally no break
            case 2:
                if (sp_department.getSelectedItem() == null && sp_ComplaintType.getSelectedItemPosition() != 1) {
                    toast(getString(R.string.valid_choose_employee), BaseActivity.ToastType.ERROR);
                    return false;
                }
                break;
            case 3:
                if (edt_Others.getText().toString().length() < 1) {
                    toast(getString(R.string.error_complaint_others), BaseActivity.ToastType.ERROR);
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    void onComplete(String requestNumber) {
        // INVISIBLE keeps the header's space in the layout while the happiness meter is shown;
        // submit is removed so the same complaint cannot be sent again.
        toolbar.setVisibility(View.INVISIBLE);
        label_complaint.setVisibility(View.INVISIBLE);
        mStepsView.setVisibility(View.INVISIBLE);
        button_submit.setVisibility(View.GONE);
        // The category label is URI-encoded before being passed on with the request number.
        String servCategory = Uri.encode("\u0634\u0643\u0648\u0649 \u0639\u0644\u0649 \u0627\u0644\u062c\u0647\u0629 \u0627\u0644\u0645\u0639\u0646\u064a\u0629");
        // Send feedback of the complaint service category
        loadHappinessMeter("2", "Complaint about Agency", servCategory, requestNumber, getActivity());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_complaint;
    }

    private boolean step1Validated() {

        // Fields are checked in order: mobile, subject, details. Only the first empty one is
        // reported.
        if (edtMobile.getText().toString().length() < 1) {
            toast(getString(R.string.error_enter_number), BaseActivity.ToastType.ERROR);
            return false;

        } else if (edt_Subject.getText().toString().length() < 1) {
            toast(getString(R.string.required_subject), BaseActivity.ToastType.ERROR);
            return false;

        } else if (edtComplaintDetails.getText().toString().length() < 1) {
            toast(getString(R.string.required_details), BaseActivity.ToastType.ERROR);
            return false;
        }
        return true;
    }


    /**
     * Handle the on back pressed event of menu left icon here
     * <p>
     * return true if activity/fragment handles the acton causing activity/fragment navigation to back, return false otherwise
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        // At step one or later the previous step is shown and false is returned, so the back press
        // stays inside the form; at step zero it returns true.
        if (mStepsView.getCurrentStep() > 0) {
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        // Closing is always allowed; no draft is saved on close.
        return true;
    }

    @Override
    public void onSaveAsDraftClicked() {
        // Clearing isDataSet means the next view creation restores this draft through
        // switchOnPositionBases.
        isDataSet = false;
        int step = mStepsView.getCurrentStep();
        putString(COMPLAINT_DRAFTED, String.valueOf(1));
        putString(COMPLAINT_CURRENT_STEP, String.valueOf(step));
        // Positions are saved, not lookup ids, so a restore depends on the lookup lists keeping
        // their order; an unselected spinner saves AdapterView.INVALID_POSITION as "-1".
        putString(COMPLAINT_SERVICE_CATEGORY_ID, String.valueOf(sp_Category.getSelectedItemPosition()));
        putString(COMPLAINT_SERVICE_ID, String.valueOf(sp_SubCategory.getSelectedItemPosition()));
        putString(COMPLAINT_SERVICE_CHANNEL_ID, String.valueOf(sp_channel.getSelectedItemPosition()));
        putString(COMPLAINT_DEPARTMENT_ID, String.valueOf(sp_department.getSelectedItemPosition()));
        putString(COMPLAINT_TYPE_ID, String.valueOf(sp_ComplaintType.getSelectedItemPosition()));

        // Text is stored under the current language's keys only, and setData reads them back in
        // the language active at restore time.
        if (isArabic()) {
            putString(COMPLAINT_DETAILS_ARABIC, edtComplaintDetails.getText().toString());
            putString(COMPLAINT_SUBJECT_ARABIC, edt_Subject.getText().toString());
            putString(COMPLAINT_OTHERS_ARABIC, edt_Others.getText().toString());
        } else {
            putString(COMPLAINT_DETAILS_ENGLISH, edtComplaintDetails.getText().toString());
            putString(COMPLAINT_SUBJECT_ENGLISH, edt_Subject.getText().toString());
            putString(COMPLAINT_OTHERS_ENGLISH, edt_Others.getText().toString());
        }
        // Stores the text form of the document list only; picked images are not saved with the
        // draft.
        putString(COMPLAINT_ATTACHMENTS, chosenFiles.toString());

        toast(getString(R.string.data_drafted), BaseActivity.ToastType.SUCCESS);
        // Leaves the form after saving by popping the back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }


    /**
     * Handled on the main thread because it changes view visibility; the received id is ignored
     * and only the service block is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildSpinnerItemSelected(Integer id) {
        mServiceLayout.setVisibility(View.VISIBLE);
    }
}
