/*
 * Runs a three-step inquiry form: step one shows the user's name and mobile from preferences and
 * takes a subject and details, step two picks an inquiry type, service category, service or
 * request number from server-loaded spinners, and step three gathers image and file attachments.
 * The three step views are inflated once into one container and kept in order in a list, and
 * showView switches between them while the step indicator's current step drives the next and back
 * buttons. Save-as-draft writes spinner positions and texts to string preferences, which the first
 * step and the type listener read back while the drafted flag is "1". Submit builds one request
 * from all steps, sends it with Retrofit, clears the draft on success and opens a rating screen.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.elroro.tra.activity.base.BaseActivity.ToastType;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.Inquiry.InputInquiry;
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

public class InquiriesFragment extends BaseFragment implements SaveAsDraftInterface {

    /**
     * Preference keys for the draft; every draft value is stored as a string, including spinner
     * positions.
     */
    private String INQUIRIES_DRAFTED = "INQUIRIES_DRAFTED";
    private String INQUIRIES_DETAILS_ENGLISH = "INQUIRIES_DETAILS_ENGLISH";
    private String INQUIRIES_DETAILS_ARABIC = "INQUIRIES_DETAILS_ARABIC";
    private String INQUIRIES_SUBJECT_ARABIC = "INQUIRIES_SUBJECT_ARABIC";
    private String INQUIRIES_SUBJECT_ENGLISH = "INQUIRIES_SUBJECT_ENGLISH";
    private String INQUIRIES_TYPE_ID = "INQUIRIES_TYPE_ID";
    private String INQUIRIES_SERVICE_CATEGORY_ID = "INQUIRIES_SERVICE_CATEGORY_ID";
    private String INQUIRIES_SERVICE_ID = "INQUIRIES_SERVICE_ID";
    private String INQUIRIES_REQUEST_NUMBER_ENGLISH = "INQUIRIES_REQUEST_NUMBER_ENGLISH";
    private String INQUIRIES_REQUEST_NUMBER_ARABIC = "INQUIRIES_REQUEST_NUMBER_ARABIC";
    private String INQUIRIES_CURRENT_STEP = "INQUIRIES_CURRENT_STEP";
    private String INQUIRIES_ATTACHMENTS = "INQUIRIES_ATTACHMENTS";


    EditText edtName;
    EditText edtMobile;
    EditText edtSuggestion;
    EditText edtRefno;

    AwesomeSpinner sp_SuggType;
    AwesomeSpinner sp_Category;
    AwesomeSpinner sp_SubCategory;

    View view_Attachments;



    @BindView(R.id.dynamic_content) FrameLayout dynamicContent;
    @BindView(R.id.step_view) StepView mStepsView;

    @BindView(R.id.toolbar_label) TextView heading;
    @BindView(R.id.label_enquiries) TextView tv_Label;
    @BindView(R.id.button_next) Button button_next;
    @BindView(R.id.button_submit) Button button_submit;
    @BindView(R.id.button_save_as_draft) Button button_save_as_draft;
    @BindView(R.id.toolbar) Toolbar toolbar;


    private Context mContext;
    private LinearLayout mServiceCategoryLayout;
    private LinearLayout mServiceLayout;
    private LinearLayout mRequestLayout;
    private ViewGroup reveal_attachment_types;
    /**
     * Set once a saved draft has been restored into step two, so later type selections follow the
     * user instead of the draft; reset when a new draft is saved.
     */
    private boolean isDataSet = false;
    /**
     * Type position seen on the previous selection event, or -1 before any, used to tell a real
     * type change from a repeated event.
     */
    private int lastTypePosition = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        callLoginIfRequired();
        saveAsDraftInterface = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume; EventBus rejects a second registration of the
        // same subscriber, so both calls must stay in these two callbacks.
        EventBus.getDefault().unregister(this);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Name and mobile are refilled from preferences on every resume; the name uses the Arabic
        // or English first and last name to match the current language.
        if (isArabic())
            edtName.setText(getStringFromPref(Config.SP.FIRST_NAME_AR) + " " + getStringFromPref(Config.SP.LAST_NAME_AR));
        else
            edtName.setText(getStringFromPref(Config.SP.FIRST_NAME_ENG) + " " + getStringFromPref(Config.SP.LAST_NAME_ENG));
        edtMobile.setText(getFormattedPhoneNumberIfPossible());
        EventBus.getDefault().register(this);

    }

    @Override
    protected void gotoInfoScreen(){

        Intent intent = new Intent(getActivity(), SuggestionActivity.class);
        intent.putExtra(Constant.IntentKey.CARD_TYPE, 12);
        startActivity(intent);

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_inquiries;
    }


    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;

    }


    /**
     * Step views in order, so index 0, 1 and 2 match the step indicator's steps and showView's
     * index.
     */
    List<View> views = new ArrayList<>();
    /**
     * Attachments collected across picks; both lists grow with each batch and are emptied together
     * only by the clear action on the attachment icon.
     */
    List<ChosenImage> chosenImages = new ArrayList<>();
    private List<ChosenFile> chosenFiles = new ArrayList<>();
    boolean isAttachmentLayoutVisible = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Emptied first so a recreated view does not keep step views from an earlier inflation,
        // which would shift the indices showView relies on.
        views.clear();


        View step_1 = addView2(R.layout.enquiries_step1,dynamicContent);

        edtName = step_1.findViewById(R.id.edt_name);
        edtMobile = step_1.findViewById(R.id.edt_mobile);

        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(edtName);
        editTexts.add(edtMobile);
        // Name and mobile are filled from preferences in onResume and are disabled here so the
        // user cannot edit them.
        setEditTextsDisabledEnabled(editTexts,false);
        button_save_as_draft.setVisibility(View.GONE);
        edtSuggestion = step_1.findViewById(R.id.edt_suggestion);
        edt_subject = step_1.findViewById(R.id.edt_subject);

        views.add(step_1);

        View step_2 = addView2(R.layout.enquiries_step2,dynamicContent);

        sp_SuggType = step_2.findViewById(R.id.sp_type);
        sp_Category = step_2.findViewById(R.id.sp_category);
        sp_SubCategory = step_2.findViewById(R.id.sp_subcategoryservice);
        edtRefno = step_2.findViewById(R.id.edt_reference_no);


        // Fills the type spinner and the category spinner from server lookups; the category call
        // also gets the sub-category spinner.
        getSpinnerValuesFromServer(InquiriesFragment.this,sp_SuggType,"InquiryType");
        getSpinnerValuesFromServer(InquiriesFragment.this,sp_Category, sp_SubCategory,"ServiceCategories");



        views.add(step_2);

        View step_3 = addView2(R.layout.enquiries_step3,dynamicContent);

        FrameLayout fl_attachment;
        TextView tv_attachment;
        ImageView iv_attachment;

        fl_attachment = step_3.findViewById(R.id.fl_attachment);
        tv_attachment = step_3.findViewById(R.id.tv_attachment);
        iv_attachment = step_3.findViewById(R.id.iv_attachment);

        reveal_attachment_types = step_3.findViewById(R.id.reveal_attachment_types);
        View scan = step_3.findViewById(R.id.scan);
        View gallery = step_3.findViewById(R.id.gallery);
        View document = step_3.findViewById(R.id.document);


        LinearLayout ll_inquiry = step_2.findViewById(R.id.ll_inquiry);
        mServiceCategoryLayout = step_2.findViewById(R.id.ll_service_category);
        mRequestLayout = step_2.findViewById(R.id.ll_request);
        mServiceLayout = step_2.findViewById(R.id.ll_service);

        sp_SuggType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // A new type clears the category choice; example: moving from type 0 to 1 clears
                // it, while a second event for type 1 leaves it.
                if (position != lastTypePosition) sp_Category.clearSelection();
                lastTypePosition = position;

                // A saved draft restores its own inquiry type once; afterwards the user's choice applies
                if(getStringFromPref(INQUIRIES_DRAFTED).equals("1")){
                    if(isDataSet){
                        switchLayouts(position, false);
                    }else{
                        switchLayouts(Integer.parseInt(getString(INQUIRIES_TYPE_ID)), true);
                    }
                }else {
                    switchLayouts(position, false);
                }

            }

            // Position 0 shows only the category section, 1 shows category and request number, 2
            // hides all three; the service section is shown separately by the child spinner event.
            private void switchLayouts(int position, boolean isDraft) {

                switch (position) {
                    case 0:
                        mRequestLayout.setVisibility(View.GONE);
                        mServiceLayout.setVisibility(View.GONE);
                        mServiceCategoryLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mRequestLayout.setVisibility(View.VISIBLE);
                        mServiceLayout.setVisibility(View.GONE);
                        mServiceCategoryLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mRequestLayout.setVisibility(View.GONE);
                        mServiceLayout.setVisibility(View.GONE);
                        mServiceCategoryLayout.setVisibility(View.GONE);
                        break;
                }
                setData(position, isDraft);
            }

            // With a draft, restores the saved type, then for type 0 the category and service
            // positions and for type 1 the category and the reference number of the current
            // language; example: stored "1" parses to type 1 and fills the request field.
            private void setData(int position, boolean isDraftSaved) {




                if(isDraftSaved){
                    isDataSet = true;

                    sp_SuggType.setSelection(Integer.parseInt(getString(INQUIRIES_TYPE_ID)));
                    // Set to the restored type so a following selection event for that same type
                    // does not clear the restored category.
                    lastTypePosition = Integer.parseInt(getString(INQUIRIES_TYPE_ID));


                    if(position == 0){
                        sp_Category.setSelection(Integer.parseInt(getString(INQUIRIES_SERVICE_CATEGORY_ID)));
                        sp_SubCategory.setSelection(Integer.parseInt(getString(INQUIRIES_SERVICE_ID)));
                    }else if(position == 1){
                        sp_Category.setSelection(Integer.parseInt(getString(INQUIRIES_SERVICE_CATEGORY_ID)));

                        if(isArabic()){
                            edtRefno.setText(getString(INQUIRIES_REQUEST_NUMBER_ARABIC));
                        }else{
                            edtRefno.setText(getString(INQUIRIES_REQUEST_NUMBER_ENGLISH));
                        }
                    }

                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        ImageChooser imageChooser = new ImageChooser() {
            @Override
            public void onImageChosen(final List<ChosenImage> images) {


                // A null or empty batch is ignored and leaves the current list and label
                // unchanged.
                if(images!=null && images.size() > 0){
                    String temp = "";
                    chosenImages.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        // Each batch is added to the list, and the label appends its names.
                        temp = temp + images.get(i).getDisplayName() + ",";

                        ((BaseActivity) getActivity()).log(images.get(i).getDisplayName());

                    }

                    tv_attachment.append(temp);

                    iv_attachment.setImageResource(R.drawable.image_close_icon);
                    // This replaces the reveal toggle on the icon with a clear action until the
                    // attachments are cleared.
                    iv_attachment.setOnClickListener(v -> {
                        iv_attachment.setImageResource(R.drawable.attach_icon);
                        chosenImages.clear();
                        chosenFiles.clear();
                        tv_attachment.setText("");
                        // After clearing, the icon clicks the frame, which runs the reveal toggle
                        // again.
                        iv_attachment.setOnClickListener(v1 -> fl_attachment.performClick());
                    });

                }
            }

            @Override
            public void onError(final String reason) {

                toast(reason, ToastType.ERROR);

            }


        };
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                pickImageFromCamera( imageChooser);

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
                // Documents add to the shared file list and label like images do, but leave the
                // icon and its click action unchanged.
                pickFile(new FileChooser() {
                    @Override
                    public void onImageChosen(List<ChosenFile> images) {


                        if(images!=null && images.size() > 0){
                            String temp = "";
                            chosenFiles.addAll(images);
                            for (int i = 0; i < images.size(); i++) {
                                temp = temp + images.get(i).getDisplayName() + ",";

                                ((BaseActivity) getActivity()).log(images.get(i).getDisplayName());

                            }
                            tv_attachment.append(temp);
                        }

                    }

                    @Override
                    public void onError(String message) {
                        toast(message, ToastType.ERROR);
                    }
                });
            }
        });

        // Toggles the picker row for scan, gallery and document; the flag tracks what is shown, so
        // frame, icon and label all flip the same state.
        View.OnClickListener listener = v -> {
            if(isAttachmentLayoutVisible){
                reveal_attachment_types.setVisibility(View.GONE);
                isAttachmentLayoutVisible = false;
            }
            else{
                reveal_attachment_types.setVisibility(View.VISIBLE);
                isAttachmentLayoutVisible = true;
            }
        };

        fl_attachment.setOnClickListener(listener);
        iv_attachment.setOnClickListener(listener);
        tv_attachment.setOnClickListener(listener);
        views.add(step_3);


        // Step-two sections start hidden until a type is chosen; showView(0) then shows the first
        // step and its buttons.
        mServiceLayout.setVisibility(View.GONE);
        mServiceCategoryLayout.setVisibility(View.GONE);
        mRequestLayout.setVisibility(View.GONE);
        showView(0);
        setEditTextAlignments(isArabic());


    }
    protected void setEditTextAlignments(boolean isArabic) {
        // Right-aligned for Arabic, left-aligned otherwise; the null checks skip fields not yet
        // looked up.
        int alignment = isArabic ? Gravity.RIGHT : Gravity.LEFT;
        if (edtRefno != null) {
            edtRefno.setGravity(alignment);
        }
        if (edtSuggestion != null) {
            edtSuggestion.setGravity(alignment);
        }
        if (edtMobile != null) {
            edtMobile.setGravity(alignment);
        }
        if (edtName != null) {
            edtName.setGravity(alignment);
        }
        if (edt_subject != null) {
            edt_subject.setGravity(alignment);
        }
    }
    EditText edt_subject;
    void showView(int index) {
        // Exactly one step view is visible at a time; an index outside 0 to 2 hides every step and
        // leaves the buttons unchanged.
        for (int i = 0; i < views.size(); i++) {
            if (i == index)
                views.get(i).setVisibility(View.VISIBLE);
            else
                views.get(i).setVisibility(View.GONE);
        }
        if (index == 0) {
            mStepsView.go(0,true);
            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);
            button_save_as_draft.setVisibility(View.GONE);
            heading.setText("");


            // Draft subject and details are read from the keys of the current language, so a draft
            // saved in the other language restores those keys' values instead.
            if(getStringFromPref(INQUIRIES_DRAFTED).equals("1")){
                if(isArabic()) {
                    edtSuggestion.setText(getString(INQUIRIES_DETAILS_ARABIC));
                    edt_subject.setText(getString(INQUIRIES_SUBJECT_ARABIC));
                }
                else {
                    edtSuggestion.setText(getString(INQUIRIES_DETAILS_ENGLISH));
                    edt_subject.setText(getString(INQUIRIES_SUBJECT_ENGLISH));

                }


            }

            // Returning to the first step resets step two: sections hidden, type and category
            // cleared and the reference number emptied, so those choices must be made again.
            mServiceLayout.setVisibility(View.GONE);
            mServiceCategoryLayout.setVisibility(View.GONE);
            mRequestLayout.setVisibility(View.GONE);
            sp_SuggType.clearSelection();
            sp_Category.clearSelection();
            edtRefno.setText("");
        } else if (index == 1) {
            mStepsView.setVisibility(View.VISIBLE);
            heading.setVisibility(View.INVISIBLE);
            button_save_as_draft.setVisibility(View.GONE);
            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);
            tv_Label.setVisibility(View.VISIBLE);

            mStepsView.go(1,true);
        } else if (index == 2) {
            mStepsView.go(2,true);
            button_submit.setVisibility(View.VISIBLE);
            button_next.setVisibility(View.GONE);

        }

    }

    @Override
    public boolean onHandleActionBarBackPressed(){
        // Moves back one step and returns false; returns true only when already on the first step.
        if(mStepsView.getCurrentStep() > 0){
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        }
        return true;
    }

    @OnClick({
            R.id.button_next,
            R.id.button_submit,
            R.id.icon_search
    })
    public void ButtonGroup(View view){
        switch (view.getId()) {

            case R.id.icon_search:
                openFragment(new Fragment_Search());

                break;

            case R.id.button_next:


                // Next advances only when the current step's checks pass; on the last step only
                // the submit button is visible.
                if (mStepsView.getCurrentStep() == 0) {

                    if(validateStep1()){
                        showView(1);
                    }

                } else if (mStepsView.getCurrentStep() == 1) {
                    if(step2Validated())
                    showView(2);

                }


                break;



            case R.id.button_submit:

                if(step3Validated()) {
                    hitWebservice();

                }



                break;
        }
    }

    void clearData(){
        // Resets the draft keys to empty strings; with the flag no longer "1", none of the restore
        // paths parse the other keys.
        putString(INQUIRIES_DRAFTED, "");
        putString(INQUIRIES_DETAILS_ENGLISH, "");
        putString(INQUIRIES_DETAILS_ARABIC, "");
        putString(INQUIRIES_SUBJECT_ARABIC, "");
        putString(INQUIRIES_SUBJECT_ENGLISH, "");
        putString(INQUIRIES_TYPE_ID, "");
        putString(INQUIRIES_SERVICE_CATEGORY_ID, "");
        putString(INQUIRIES_SERVICE_ID, "");
        putString(INQUIRIES_REQUEST_NUMBER_ENGLISH, "");
        putString(INQUIRIES_REQUEST_NUMBER_ARABIC, "");

    }

    private void hitWebservice() {
        // The attachment list joins images then files into one list of the shared file type before
        // conversion.
        Api client = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        ProgressDialog progressDialog = showProgress(false);
        InputInquiry inputInquiry = new InputInquiry();
        List<ChosenFile> picked = new ArrayList<>(chosenImages);
        picked.addAll(chosenFiles);
        inputInquiry.setAttachments(getAttachmentsIfAny(picked));
        inputInquiry.setSubject(edt_subject.getText().toString());
        inputInquiry.setDetails(edtSuggestion.getText().toString());
        // The type item is cast without a null check; step two's checks have already rejected
        // position -1 before submit can be reached.
        inputInquiry.setInquiryType(((RespGetLookup)sp_SuggType.getSelectedItem()).getId());
        inputInquiry.setAttachmentsURL01("http://localhost:4000/explorer");

        // An unchosen category or service is sent as "0", as with type 2, which never shows those
        // sections.
        if(sp_Category.getSelectedItem() != null){
            inputInquiry.setServiceCategory(((RespGetLookupsDependant)sp_Category.getSelectedItem()).getId());
        }else{
            inputInquiry.setServiceCategory("0");
        }
        if(sp_SubCategory.getSelectedItem() != null) {
            inputInquiry.setService(((SubServiceCategory) sp_SubCategory.getSelectedItem()).getId());
        }else{
            inputInquiry.setService("0");
        }
        inputInquiry.setRequestNumber(edtRefno.getText().toString());



        client.submitInquiry(inputInquiry).enqueue(new Callback<RespGenericCaseCreation>() {
            @Override public void onResponse(@NonNull Call<RespGenericCaseCreation> call, @NonNull Response<RespGenericCaseCreation> response) {
                // The progress dialog is hidden first in both callbacks, so every outcome closes
                // it.
                hideProgress(progressDialog);
                if(response.isSuccessful()) {
                    RespGenericCaseCreation receivedResponse = response.body();
                    // A successful HTTP reply still needs the body's status code to equal "200";
                    // other codes show the body's message as an error and keep the draft.
                    if(receivedResponse.getStatusCode().equalsIgnoreCase("200")) {
                        clearData();
                        toast(receivedResponse.getMessage(), ToastType.SUCCESS);
                        onComplete(receivedResponse.getRequestNumber());
                    } else {
                        toast(receivedResponse.getMessage(), ToastType.ERROR);
                    }
                } else {
                    // A 401 is passed to the unauthorised-user handler and then to the general
                    // response handler as well.
                    if(response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override public void onFailure(@NonNull Call<RespGenericCaseCreation> call, @NonNull Throwable t) {
                hideProgress(progressDialog);
                // A network or conversion failure goes to the same handler with no response.
                handleResponse(null);
            }
        });
    }

    private boolean step2Validated() {


        // Checks depend on the type position: -1 fails, 0 needs a category and a service item, 1
        // needs a category position and a non-empty reference number, and 2 or any other position
        // passes.
        switch (sp_SuggType.getSelectedItemPosition()){
            case -1:
                toast(getString(R.string.valid_choose_inquiry_type), ToastType.ERROR);
                return false;
            case 0:
                if(sp_Category.getSelectedItem() == null) {
                    toast(getString(R.string.valid_choose_service_category), ToastType.ERROR);
                    return false;
                } else if(sp_SubCategory.getSelectedItem() == null) {
                    toast(getString(R.string.valid_choose_service), ToastType.ERROR);
                    return false;
                }
                return true;
            case 1:
                if(sp_Category.getSelectedItemPosition() == -1) {
                    toast(getString(R.string.valid_choose_service), ToastType.ERROR);
                    return false;
                } else if(edtRefno.getText().toString().length() < 1) {
                    toast(getString(R.string.required_request_number), ToastType.ERROR);
                    return false;

                }
                return true;
        }

        return true;


    }
    @Override
    public void onSaveAsDraftClicked() {
        // Cleared so the next time the type spinner reports a selection with the draft flag set,
        // the saved state is restored again.
        isDataSet = false;
        int currentStep = mStepsView.getCurrentStep();



        putString(INQUIRIES_DRAFTED,String.valueOf(1));
        putString(INQUIRIES_CURRENT_STEP,String.valueOf(currentStep));

        // Spinner positions are stored, not item ids, so restoring depends on the lookups coming
        // back in the same order.
        putString(INQUIRIES_SERVICE_CATEGORY_ID,String.valueOf(sp_Category.getSelectedItemPosition()));
        putString(INQUIRIES_SERVICE_ID,String.valueOf(sp_SubCategory.getSelectedItemPosition()));
        putString(INQUIRIES_TYPE_ID,String.valueOf(sp_SuggType.getSelectedItemPosition()));

        // Texts go under the keys of the current language only; the other language's keys keep
        // their earlier values.
        if(isArabic()) {

            putString(INQUIRIES_REQUEST_NUMBER_ARABIC,edtRefno.getText().toString());
            putString(INQUIRIES_DETAILS_ARABIC, edtSuggestion.getText().toString());
            putString(INQUIRIES_SUBJECT_ARABIC, edt_subject.getText().toString());
        }
        else {
            putString(INQUIRIES_REQUEST_NUMBER_ENGLISH,edtRefno.getText().toString());
            putString(INQUIRIES_DETAILS_ENGLISH, edtSuggestion.getText().toString());
            putString(INQUIRIES_SUBJECT_ENGLISH, edt_subject.getText().toString());
        }


        putString(INQUIRIES_ATTACHMENTS,chosenFiles.toString());

        toast(getString(R.string.data_drafted), ToastType.SUCCESS);

        // Leaves the form right after saving, removing this fragment from the back stack.
        getActivity().getSupportFragmentManager().popBackStack();

    }

    void onComplete(String requestNumber){
        // Hides the form chrome, then opens the rating screen with an English and a URI-encoded
        // Arabic label and the request number from the server.
        toolbar.setVisibility(View.INVISIBLE);
        heading.setVisibility(View.INVISIBLE);
        mStepsView.setVisibility(View.INVISIBLE);
        button_submit.setVisibility(View.GONE);
        loadHappinessMeter("1",
                "Make Inquiry",
                Uri.encode("طلب استفسار"),
                requestNumber,
                getActivity());
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildSpinnerItemSelected(Integer position) {
        if (sp_SuggType.getSelectedItemPosition() != 1)
            mServiceLayout.setVisibility(View.VISIBLE);
    }


    private boolean validateStep1() {

        // Checks run in order mobile, subject, details; the first empty one shows its message and
        // stops.
        if(edtMobile.getText().toString().length() < 1) {
            toast(getString(R.string.error_enter_number), ToastType.ERROR);
            return false;
        } else if (edt_subject.getText().toString().length() < 1){
            toast(getString(R.string.required_subject), ToastType.ERROR);
            return false;
        } else if(edtSuggestion.getText().toString().length() < 1) {
            toast(getString(R.string.required_details), ToastType.ERROR);
            return false;
        }
        return true;
    }
    private boolean step3Validated() {

        return true;
    }
}
