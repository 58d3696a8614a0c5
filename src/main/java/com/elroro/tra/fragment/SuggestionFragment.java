/*
 * Runs a two-step suggestion form. Step one holds the subject and suggestion text, with the name
 * taken from preferences and a mobile number. Step two chooses a suggestion type, then a service
 * category and service or a channel, and can add image and file attachments. Both step layouts are
 * inflated once into views, and showView sets which one is visible, along with the StepView,
 * buttons and spinners. Submit validates the form, builds an InputSuggestion and posts it through
 * Retrofit. Save-as-draft writes spinner positions and text to preferences under the key fields;
 * step one and the type listener read them back.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.suggestion.InputSuggestion;
import com.elroro.tra.api.model.output.GetLookups.RespGetLookup;
import com.elroro.tra.api.model.output.GetLookups_Dep.RespGetLookupsDependant;
import com.elroro.tra.api.model.output.GetLookups_Dep.SubServiceCategory;
import com.elroro.tra.api.model.output.suggestion.RespGenericCaseCreation;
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
 * Acts as its own save-as-draft handler and as the channel spinner's selection listener. Its own
 * onItemSelected is empty, so the channel choice only matters when submit reads getSelectedItem.
 */
public class SuggestionFragment extends BaseFragment implements SaveAsDraftInterface, AdapterView.OnItemSelectedListener {

    @BindView(R.id.step_view)
    StepView mStepsView;
    @BindView(R.id.toolbar_label)
    TextView heading;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.dynamic_content2)
    LinearLayout dynamicContent2;
    @BindView(R.id.label_suggestions)
    TextView tv_Label;
    @BindView(R.id.button_save_as_draft)
    Button button_save_as_draft;

    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.button_next)
    Button button_next;
    /**
     * Assigned in onViewCreated. edtSubject is looked up in the step-one layout, even though the
     * lookup runs after step two is inflated.
     */
    EditText edtSubject;
    EditText edtName;
    EditText edtMobile;
    EditText edtSuggestion;

    AwesomeSpinner sp_SuggType;
    AwesomeSpinner sp_Category;
    AwesomeSpinner sp_SubCategory;
    AwesomeSpinner sp_channel;
    /**
     * Rows for the category and service spinners and for the channel spinner. setSpinners assigns
     * them, and they stay hidden until the type listener or the Integer event shows them.
     */
    LinearLayout mServiceCategoryLayout, mServiceLayout, mChannels;
    private ViewGroup reveal_attachment_types;
    TextView tvAttachment;
    ImageView ivAttachment;
    FrameLayout flAttachment;
    /**
     * Step views in display order. The index matches the StepView step and the showView position:
     * 0 is step one and 1 is step two.
     */
    List<View> views = new ArrayList<>();
    /**
     * Preference keys for the draft. SUGGESTION_DRAFTED holds "1" while a draft exists, and
     * clearData sets it back to an empty string.
     */
    private String SUGGESTION_DRAFTED = "SUGGESTION_DRAFTED";
    private String SUGGESTION_ENGLISH = "SUGGESTION_ENGLISH";
    private String SUGGESTION_ARABIC = "SUGGESTION_ARABIC";
    private String SUGGESTION_DETAILS_ENGLISH = "SUGGESTION_DETAILS_ENGLISH";
    private String SUGGESTION_DETAILS_ARABIC = "SUGGESTION_DETAILS_ARABIC";
    private String SUGGESTION_SUBJECT_ARABIC = "SUGGESTION_SUBJECT_ARABIC";
    private String SUGGESTION_SUBJECT_ENGLISH = "SUGGESTION_SUBJECT_ENGLISH";
    private String SUGGESTION_TYPE_ID = "SUGGESTION_TYPE_ID";
    private String SUGGESTION_SERVICE_CATEGORY_ID = "SUGGESTION_SERVICE_CATEGORY_ID";
    private String SUGGESTION_SERVICE_ID = "SUGGESTION_SERVICE_ID";
    private String SUGGESTION_CHANNEL_ID = "SUGGESTION_CHANNEL_ID";
    private String SUGGESTION_CURRENT_STEP = "SUGGESTION_CURRENT_STEP";
    private String SUGGESTION_ATTACHMENTS = "SUGGESTION_ATTACHMENTS";
    View view_Attachments;
    /**
     * Both lists keep growing across picks until the close icon clears them, and hitWebservice
     * merges them into one attachment list.
     */
    List<ChosenImage> chosenImages = new ArrayList<>();
    List<ChosenFile> chosenFiles = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context mContext;
    /**
     * Whether the attachment-types panel is shown; the shared click listener flips it.
     */
    boolean isAttachmentLayoutVisible = false;
    /**
     * Both validators read these flags. switchLayouts sets both to true for every type, and
     * nothing else changes them, so subject and details are both required.
     */
    boolean isDetailsRequired = true;
    boolean isSubjectRequired = true;
    /**
     * Set once the draft's spinner positions are restored. Later type picks then switch layouts by
     * the position the user picked, not the saved one.
     */
    private boolean isDataSet = false;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_suggestion;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // On step two, back returns to step one instead of leaving. showView(0) also reloads the
        // draft text when a draft exists.
        if (mStepsView.getCurrentStep() > 0) {
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        callLoginIfRequired();
        // Registers this fragment as the save-as-draft handler held by the base class.
        saveAsDraftInterface = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so Integer events arrive only while the
        // fragment is resumed. EventBus throws if a subscriber registers twice without
        // unregistering.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name is rebuilt from the first and last name in the current language, joined by one
        // space, on every resume. Since the field is disabled, the user never sees it overwritten.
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
        // Opens a fresh instance of this fragment.
        openFragment(new SuggestionFragment());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again whenever the view is recreated. Without clearing, old views
        // would stay at indexes 0 and 1 and push the new steps out of range of showView.
        views.clear();

        // Step one is added into dynamicContent and becomes views index 0.
        final View view1 = addView2(R.layout.suggestion_step1, dynamicContent);
        views.add(view1);
        edtName = view1.findViewById(R.id.edt_name);
        edtMobile = view1.findViewById(R.id.edt_mobile);
        edtSuggestion = view1.findViewById(R.id.edt_suggestion);
        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(edtName);
        editTexts.add(edtMobile);
        // Name and mobile come from the profile, so the user cannot edit them.
        setEditTextsDisabledEnabled(editTexts, false);
        button_save_as_draft.setVisibility(View.GONE);

        final View view2 = addView2(R.layout.suggestion_step2, dynamicContent);
        sp_SuggType = view2.findViewById(R.id.sp_type);
        sp_channel = view2.findViewById(R.id.sp_channel);
        edtSubject = view1.findViewById(R.id.edt_subject);
        // Each spinner is filled from a server lookup named by the string. The category call also
        // receives the sub-category spinner, so both are loaded together.
        getSpinnerValuesFromServer(this, sp_SuggType, "" +
                "SuggestionType");
        sp_Category = view2.findViewById(R.id.sp_category);
        sp_SubCategory = view2.findViewById(R.id.sp_subcategoryservice);
        getSpinnerValuesFromServer(this, sp_Category, sp_SubCategory, "" +
                "ServiceCategories");
        getSpinnerValuesFromServer(this, sp_channel, "" +
                "ServiceChannels");

        // This must run before the setVisibility calls on these rows below. setSpinners assigns mServiceLayout,
        // mServiceCategoryLayout and mChannels, so calling it later would dereference null fields.
        setSpinners(view2);
        flAttachment = view2.findViewById(R.id.fl_attachment);
        tvAttachment = view2.findViewById(R.id.tv_attachment);
        ivAttachment = view2.findViewById(R.id.iv_attachment);
        reveal_attachment_types = view2.findViewById(R.id.reveal_attachment_types);
        View scan = view2.findViewById(R.id.scan);
        View gallery = view2.findViewById(R.id.gallery);
        View document = view2.findViewById(R.id.document);
        // One image listener serves both camera and gallery picks.
        final BaseFragment.ImageChooser listener = new ImageChooser() {
            @Override
            public void onImageChosen(List<ChosenImage> list) {
                if (list != null && list.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    // Each pick is added to chosenImages, and its names are appended to
                    // tvAttachment.
                    chosenImages.addAll(list);
                    for (int j = 0; j < list.size(); j++) {
                        // Each name gets a trailing comma: picking a.jpg and b.jpg appends
                        // "a.jpg,b.jpg,". A later pick appends to that text rather than replacing
                        // it.
                        builder.append(list.get(j).getDisplayName() + ",");
                        ((BaseActivity) getActivity()).log(list.get(j).getDisplayName());
                    }
                    tvAttachment.append(builder.toString());
                    ivAttachment.setImageResource(R.drawable.image_close_icon);
                    // After an image pick, the icon switches from toggling the picker panel to
                    // clearing attachments. It keeps this role until the attachments are cleared.
                    ivAttachment.setOnClickListener(v -> {
                        ivAttachment.setImageResource(R.drawable.attach_icon);
                        chosenImages.clear();
                        chosenFiles.clear();
                        tvAttachment.setText("");
                        // Puts panel toggling back by forwarding the tap to flAttachment's
                        // listener.
                        ivAttachment.setOnClickListener(v1 -> flAttachment.performClick());
                    });
                }
            }

            @Override
            public void onError(String message) {
                toast(message, BaseActivity.ToastType.ERROR);
            }
        };
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImageFromCamera(listener);
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImageFromGallery(true, listener);
            }
        });
        document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Document picks add to chosenFiles and append their names. Unlike image picks,
                // they leave the icon as the panel toggle.
                pickFile(new FileChooser() {
                    @Override
                    public void onImageChosen(List<ChosenFile> list) {
                        if (list != null && list.size() > 0) {
                            String fileNames = "";
                            chosenFiles.addAll(list);
                            for (int j = 0; j < list.size(); j++) {
                                fileNames += list.get(j).getDisplayName() + ",";
                                ((BaseActivity) getActivity()).log(list.get(j).getDisplayName());
                            }
                            tvAttachment.append(fileNames);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        toast(message, BaseActivity.ToastType.ERROR);
                    }
                });
            }
        });
        // One toggle for the attachment-types panel, set on the frame, the icon and the label, so
        // a tap on any of them opens or closes it.
        View.OnClickListener clickListener = v -> {
            if (isAttachmentLayoutVisible) {
                reveal_attachment_types.setVisibility(View.GONE);
                isAttachmentLayoutVisible = false;
            } else {
                reveal_attachment_types.setVisibility(View.VISIBLE);
                isAttachmentLayoutVisible = true;
            }
        };
        flAttachment.setOnClickListener(clickListener);
        ivAttachment.setOnClickListener(clickListener);
        tvAttachment.setOnClickListener(clickListener);
        // Step two becomes views index 1.
        views.add(view2);
        // Dependent rows start hidden, and the type listener shows the right ones.
        mServiceLayout.setVisibility(View.GONE);
        mServiceCategoryLayout.setVisibility(View.GONE);
        mChannels.setVisibility(View.GONE);
        // The form always opens on step one.
        showView(0);
        // Text is right-aligned when the app is in Arabic.
        setEditTextAlignments(isArabic());

    }


    /**
     * Binds the dependent rows and installs the type listener. When SUGGESTION_DRAFTED is "1" and
     * isDataSet is false, the saved type position replaces the selected one. setData then
     * reapplies all saved positions and sets isDataSet, so later picks go by the real position.
     */
    private void setSpinners(View view2) {
        mServiceCategoryLayout = view2.findViewById(R.id.ll_service_category);
        mServiceLayout = view2.findViewById(R.id.ll_service);
        mChannels = view2.findViewById(R.id.ll_channels);
        sp_channel.setOnItemSelectedListener(this);
        sp_SuggType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Example: with a draft saved at type 1, the first selection shows the channel
                // row, then selects type 1 and the channel at its saved position.
                if (!getStringFromPref(SUGGESTION_DRAFTED).equals("1")) {
                    switchLayouts(position, false);
                } else {
                    if (!isDataSet) {
                        // parseInt throws NumberFormatException if the stored value is empty or
                        // not a number.
                        switchLayouts(Integer.parseInt(getString(SUGGESTION_TYPE_ID)), true);
                    } else {
                        switchLayouts(position, false);
                    }
                }
            }

            // Position 0 shows the category row, 1 the channel row, and 2 neither. Any other
            // position leaves the rows as they were. The service row is shown only by the Integer
            // event.
            private void switchLayouts(int position, boolean value) {
                isSubjectRequired = true;
                isDetailsRequired = true;

                switch (position) {
                    case 0:
                        mServiceLayout.setVisibility(View.GONE);
                        mServiceCategoryLayout.setVisibility(View.VISIBLE);
                        // The category choice is cleared each time this row is shown, so a
                        // category must be picked again.
                        sp_Category.clearSelection();
                        mChannels.setVisibility(View.GONE);
                        isSubjectRequired = true;
                        isDetailsRequired = true;

                        break;
                    case 1:
                        mServiceLayout.setVisibility(View.GONE);
                        mServiceCategoryLayout.setVisibility(View.GONE);
                        mChannels.setVisibility(View.VISIBLE);
                        sp_channel.clearSelection();
                        isSubjectRequired = true;
                        isDetailsRequired = true;

                        break;
                    case 2:
                        mServiceLayout.setVisibility(View.GONE);
                        mServiceCategoryLayout.setVisibility(View.GONE);
                        mChannels.setVisibility(View.GONE);
                        isSubjectRequired = true;
                        isDetailsRequired = true;

                        break;
                }
                setData(position, value);
            }

            // value is true only on the draft-restore path. isDataSet is set first, so if
            // setSelection calls back into onItemSelected, that call takes the normal branch.
            private void setData(int position, boolean value) {
                if (value) {
                    isDataSet = true;
                    sp_SuggType.setSelection(Integer.parseInt(getString(SUGGESTION_TYPE_ID)));
                    sp_Category.setSelection(Integer.parseInt(getString(SUGGESTION_SERVICE_CATEGORY_ID)));
                    sp_SubCategory.setSelection(Integer.parseInt(getString(SUGGESTION_SERVICE_ID)));
                    // The channel is restored only for type 1, the one type that shows the channel
                    // row.
                    if (position == 1) {
                        sp_channel.setSelection(Integer.parseInt(getString(SUGGESTION_CHANNEL_ID)));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Called after a successful submit. With SUGGESTION_DRAFTED empty, the equals("1") checks fail
     * and no draft is restored next time.
     */
    void clearData() {
        putString(SUGGESTION_DRAFTED, "");
        putString(SUGGESTION_ENGLISH, "");
        putString(SUGGESTION_ARABIC, "");
        putString(SUGGESTION_DETAILS_ENGLISH, "");
        putString(SUGGESTION_DETAILS_ARABIC, "");
        putString(SUGGESTION_SUBJECT_ENGLISH, "");
        putString(SUGGESTION_SUBJECT_ARABIC, "");
        putString(SUGGESTION_TYPE_ID, "");
        putString(SUGGESTION_SERVICE_CATEGORY_ID, "");
        putString(SUGGESTION_SERVICE_ID, "");
    }

    protected void setEditTextAlignments(boolean flag) {
        // Gravity.RIGHT for Arabic, Gravity.LEFT otherwise.
        int align = flag ? Gravity.RIGHT : Gravity.LEFT;
        edtSubject.setGravity(align);
        edtSuggestion.setGravity(align);
        edtMobile.setGravity(align);
        edtName.setGravity(align);
        edtSubject.setGravity(align);
    }

    /**
     * Shows only views[position], then sets the step indicator and buttons for that step. Step 0
     * shows Next and reloads draft text in the current language. Step 1 shows Submit, hides the
     * dependent rows and clears all four spinners, so step two starts with no choices every time.
     */
    private void showView(int position) {
        for (int i = 0; i < views.size(); i++) {
            if (i == position) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }
        if (position == 0) {
            heading.setText("");
            mStepsView.go(position, true);
            tv_Label.setVisibility(View.VISIBLE);
            button_submit.setVisibility(View.GONE);
            button_next.setVisibility(View.VISIBLE);
            button_save_as_draft.setVisibility(View.GONE);
            // Draft text is read from the keys for the current language, so a draft saved in
            // English does not come back while the app is in Arabic.
            if (getStringFromPref(SUGGESTION_DRAFTED).equals("1")) {
                if (isArabic()) {
                    edtSubject.setText(getString(SUGGESTION_SUBJECT_ARABIC));
                    edtSuggestion.setText(getString(SUGGESTION_ARABIC));
                } else {
                    edtSubject.setText(getString(SUGGESTION_SUBJECT_ENGLISH));
                    edtSuggestion.setText(getString(SUGGESTION_ENGLISH));
                }
            }
        } else if (position == 1) {
            mStepsView.go(position, true);
            heading.setVisibility(View.INVISIBLE);
            tv_Label.setVisibility(View.VISIBLE);
            button_submit.setVisibility(View.VISIBLE);
            button_next.setVisibility(View.GONE);
            button_save_as_draft.setVisibility(View.GONE);
            mServiceCategoryLayout.setVisibility(View.GONE);
            mServiceLayout.setVisibility(View.GONE);
            mChannels.setVisibility(View.GONE);
            sp_SuggType.clearSelection();
            sp_Category.clearSelection();
            sp_SubCategory.clearSelection();
            sp_channel.clearSelection();
        }
    }

    /**
     * Next acts only on step one and opens step two once the text is valid. Submit validates step
     * two, then posts. The search icon opens the search screen.
     */
    @OnClick({R.id.button_next, R.id.button_submit, R.id.icon_search})
    public void ButtonGroup(View view) {
        switch (view.getId()) {

            case R.id.button_next:
                if (mStepsView.getCurrentStep() == 0) {
                    if (validateStep1()) {
                        showView(1);
                    }
                }
                break;
            case R.id.button_submit:
                if (validateStep2()) {
                    hitWebservice();
                }
                break;
            case R.id.icon_search:
                openFragment(new Fragment_Search());
                break;
        }
    }

    /**
     * Checks the text fields again, then the choices by type position. INVALID_POSITION fails, 0
     * needs both a category item and a service item, 1 needs a channel, and any other position
     * passes.
     */
    private boolean validateStep2() {

        // If both flags were false, no text would be checked here.
        if (isSubjectRequired && !isDetailsRequired) {
            if (edtSubject.getText().toString().length() < 1) {
                toast(getString(R.string.required_subject), BaseActivity.ToastType.ERROR);
                return false;
            }
        } else if (!isSubjectRequired && isDetailsRequired) {
            if (edtSuggestion.getText().toString().length() < 1) {
                toast(getString(R.string.required_details), BaseActivity.ToastType.ERROR);
                return false;
            }
        } else if (isDetailsRequired && isSubjectRequired) {
            if (edtSubject.getText().toString().length() < 1) {
                toast(getString(R.string.required_subject), BaseActivity.ToastType.ERROR);
                return false;
            }
            if (edtSuggestion.getText().toString().length() < 1) {
                toast(getString(R.string.required_details), BaseActivity.ToastType.ERROR);
                return false;
            }
        }
        switch (sp_SuggType.getSelectedItemPosition()) {
            case AdapterView.INVALID_POSITION:
                toast(getString(R.string.valid_choose_suggestion_type), BaseActivity.ToastType.ERROR);
                return false;
            case 0:
                // Category and service are checked by getSelectedItem, while the type and channel
                // are checked by position.
                if (sp_Category.getSelectedItem() == null) {
                    toast(getString(R.string.valid_choose_service_category), BaseActivity.ToastType.ERROR);
                    return false;
                } else if (sp_SubCategory.getSelectedItem() == null) {
                    toast(getString(R.string.valid_choose_service), BaseActivity.ToastType.ERROR);
                    return false;
                } else {
                    return true;
                }
            case 1:
                if (sp_channel.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
                    toast(getString(R.string.valid_choose_channel), BaseActivity.ToastType.ERROR);
                    return false;
                } else {
                    return true;
                }
            default:
                return true;
        }
    }

    /**
     * Builds the request from the form: the text fields, the merged attachments and empty strings
     * for the fields the form lacks. Each spinner sends the id of its selected lookup, or "" when
     * nothing is selected or the id is null. A spinner left as showView(1) cleared it therefore
     * sends "".
     */
    private void hitWebservice() {
        Api getDataService = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        // Each callback below hides this dialog, on success and on failure.
        final ProgressDialog progressDialog = showProgress(false);
        InputSuggestion mInputSuggestion = new InputSuggestion();
        // Picked images and files chosen through the document picker become attachments.
        List<ChosenFile> picked = new ArrayList<>(chosenImages);
        picked.addAll(chosenFiles);
        mInputSuggestion.setAttachments(getAttachmentsIfAny(picked));
        mInputSuggestion.setDetails(edtSuggestion.getText().toString());
        mInputSuggestion.setSubject(edtSubject.getText().toString());
        mInputSuggestion.setImprovementMechanism("");
        mInputSuggestion.setNeededResources("");
        mInputSuggestion.setProblemToBeResolve("");
        mInputSuggestion.setTarget("");
        mInputSuggestion.setExpectedOutput("");
        // Each cast must match the item type in that spinner's adapter: RespGetLookup for type and
        // channel, RespGetLookupsDependant for category, SubServiceCategory for service. A
        // mismatch throws ClassCastException.
        if (sp_SuggType.getSelectedItem() != null) {
            mInputSuggestion.setSuggestionType(((RespGetLookup) sp_SuggType.getSelectedItem()).getId() != null ? ((RespGetLookup) sp_SuggType.getSelectedItem()).getId() : "");
        } else {
            mInputSuggestion.setSuggestionType("");
        }
        if (sp_Category.getSelectedItem() != null) {
            mInputSuggestion.setServiceCategory(((RespGetLookupsDependant) sp_Category.getSelectedItem()).getId() != null ? ((RespGetLookupsDependant) sp_Category.getSelectedItem()).getId() : "");
        } else {
            mInputSuggestion.setServiceCategory("");
        }
        if (sp_SubCategory.getSelectedItem() != null) {
            mInputSuggestion.setService(((SubServiceCategory) sp_SubCategory.getSelectedItem()).getId() != null ? ((SubServiceCategory) sp_SubCategory.getSelectedItem()).getId() : "");
        } else {
            mInputSuggestion.setService("");
        }


        if (sp_channel.getSelectedItem() != null) {
            mInputSuggestion.setServiceChannelCategory(((RespGetLookup) sp_channel.getSelectedItem()).getId() != null ? ((RespGetLookup) sp_channel.getSelectedItem()).getId() : "");
        } else {
            mInputSuggestion.setServiceChannelCategory("");
        }
        Call<RespGenericCaseCreation> call = getDataService.submitSuggestion(mInputSuggestion);
        // enqueue runs the call in the background. On Android, Retrofit delivers the callbacks on
        // the main thread, so they can touch views.
        call.enqueue(new Callback<RespGenericCaseCreation>() {
            @Override
            public void onResponse(Call<RespGenericCaseCreation> call, Response<RespGenericCaseCreation> response) {
               hideProgress(progressDialog);
                if (response.isSuccessful()) {
                    RespGenericCaseCreation temp = response.body();
                    // HTTP success also needs a statusCode of "200" in the body, compared without
                    // case. Any other code shows the server message as an error.
                    if (temp.getStatusCode().equalsIgnoreCase("200")) {
                        //on success
                        clearData();
                        toast(temp.getMessage(), BaseActivity.ToastType.SUCCESS);
                        onComplete(temp.getRequestNumber());
                    } else {
                        //on failure
                        toast(temp.getMessage(), BaseActivity.ToastType.ERROR);
                    }
                } else {
                    // A 401 response first goes to handleUnAuthUser, then to the shared response
                    // handling.
                    if (response.code() == 401){
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<RespGenericCaseCreation> call, Throwable t) {
               hideProgress(progressDialog);
                // A network failure has no response, so null is passed to the shared handler.
                handleResponse(null);
            }
        });
    }

    /**
     * Hides the toolbar, heading, steps and submit button, then opens the happiness meter with the
     * tracking number. The Arabic title is URI-encoded and the English one is passed as it is. Any
     * exception is printed rather than thrown.
     */
    void onComplete(String trackingNumber) {
        try {
            toolbar.setVisibility(View.INVISIBLE);
            heading.setVisibility(View.INVISIBLE);
            mStepsView.setVisibility(View.INVISIBLE);
            button_submit.setVisibility(View.GONE);
            loadHappinessMeter("3", "Submit Suggestion", Uri.encode("تقديم مقترح"), trackingNumber, getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The mobile number must not be empty, and it is checked first. The text checks then follow
     * the two flags in the same way as step two.
     */
    private boolean validateStep1() {
        if (edtMobile.getText().toString().length() < 1) {
            toast(getString(R.string.error_enter_number), BaseActivity.ToastType.ERROR);
            return false;
        }
        if (!isSubjectRequired && !isDetailsRequired) {
            return true;
        } else if (isSubjectRequired && !isDetailsRequired) {
            if (edtSubject.getText().toString().length() < 1) {
                toast(getString(R.string.required_subject), BaseActivity.ToastType.ERROR);
                return false;
            }
        } else if (!isSubjectRequired && isDetailsRequired) {
            if (edtSuggestion.getText().toString().length() < 1) {
                toast(getString(R.string.required_details), BaseActivity.ToastType.ERROR);
                return false;
            }
        } else if (isDetailsRequired && isSubjectRequired) {
            if (edtSubject.getText().toString().length() < 1) {
                toast(getString(R.string.required_subject), BaseActivity.ToastType.ERROR);
                return false;
            }
            if (edtSuggestion.getText().toString().length() < 1) {
                toast(getString(R.string.required_details), BaseActivity.ToastType.ERROR);
                return false;
            }
        }
        return true;
    }

    /**
     * Saves the step, each spinner's position (not its id) and the text under the current-language
     * keys. Nothing selected is saved as INVALID_POSITION, -1. chosenFiles is saved through its
     * toString. After saving, the screen is popped from the back stack.
     */
    @Override
    public void onSaveAsDraftClicked() {
        int progress = mStepsView.getCurrentStep();
        putString(SUGGESTION_DRAFTED, String.valueOf(1));
        putString(SUGGESTION_CURRENT_STEP, String.valueOf(progress));
        putString(SUGGESTION_SERVICE_CATEGORY_ID, String.valueOf(sp_Category.getSelectedItemPosition()));
        putString(SUGGESTION_SERVICE_ID, String.valueOf(sp_SubCategory.getSelectedItemPosition()));
        putString(SUGGESTION_CHANNEL_ID, String.valueOf(sp_channel.getSelectedItemPosition()));
        putString(SUGGESTION_TYPE_ID, String.valueOf(sp_SuggType.getSelectedItemPosition()));
        if (isArabic()) {
            putString(SUGGESTION_ARABIC, edtSuggestion.getText().toString());
            putString(SUGGESTION_SUBJECT_ARABIC, edtSubject.getText().toString());
        } else {
            putString(SUGGESTION_ENGLISH, edtSuggestion.getText().toString());
            putString(SUGGESTION_SUBJECT_ENGLISH, edtSubject.getText().toString());

        }
        // Only the document-picker files are written. chosenImages is not saved.
        putString(SUGGESTION_ATTACHMENTS, chosenFiles.toString());
        toast(getString(R.string.data_drafted), BaseActivity.ToastType.SUCCESS);
        getActivity().getSupportFragmentManager().popBackStack();

    }

    /**
     * The channel spinner reports here, but a pick has no effect until submit reads the spinner.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    /**
     * Receives any Integer posted on the default bus while the fragment is resumed. The value is
     * ignored and only the service row is shown. Main-thread delivery is required because it
     * changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildSpinnerItemSelected(Integer position) {
        mServiceLayout.setVisibility(View.VISIBLE);
    }

}
