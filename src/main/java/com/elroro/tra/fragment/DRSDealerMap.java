/*
 * Shows car dealers as markers on a Google map, with a bottom sheet of details and actions for a
 * dealer whose info window is tapped. The dealers come from two sources: a list passed in through
 * the fragment arguments, and a dealer search request sent as soon as the view exists. The map is
 * requested once, and onMapReady draws the markers through placeMarkerOnMap. onTextChanged narrows
 * the map to matching dealers. Each marker carries an index tag, and onInfoWindowClick reads it
 * back against dealersOnMap or allDealersSearchModel, depending on isSearched, to choose the
 * dealer shown in the sheet.
 */
package com.elroro.tra.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.DRSInfoWindowAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.dealerratingsystem.AdvanceSearch;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerMap;
import com.elroro.tra.api.model.output.dealerratingsystem.SearchingModel;
import com.elroro.tra.utils.BusinessRepo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered in onMapReady as the map's callback and as its info-window click listener; the
 * marker-click method only returns the map's default behaviour.
 */
public class DRSDealerMap extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener{
    /**
     * Null until onMapReady runs; onTextChanged, placeMarkerOnMap and locateMyLocation all call it
     * without a null check, so they rely on the map being ready.
     */
    private GoogleMap mMap;
    /**
     * Dealers whose list positions match the marker tags when no search is active; filled from the
     * arguments, or from the response when no list was passed.
     */
    private ArrayList<SearchingModel> dealersOnMap = null;
    /**
     * Set only when getLastLocation reports a position; locateMyLocation does nothing while it is
     * null.
     */
    LatLng mMyLocation;
    @BindView(R.id.toolbar_label)
    TextView label_toolbar;
    /**
     * Filled by callSearchAPI in the same order as allDealers, so index i in one list is the same
     * dealer as index i in the other.
     */
    ArrayList<SearchingModel> allDealersSearchModel = new ArrayList<>();
    /**
     * Map-ready copies of the response dealers, used for search matching and as the fallback
     * marker source when no list was passed.
     */
    ArrayList<DealerMap> allDealers = new ArrayList<>();
    /**
     * Built from the argument list; when it is non-empty, placeMarkerOnMap draws it instead of
     * allDealers.
     */
    ArrayList<DealerMap> dealerMapArrayList = new ArrayList<>();

    /**
     * The dealer the bottom sheet describes; onInfoWindowClick sets it before calling
     * showBottomSheet, and every sheet action reads it when tapped.
     */
    SearchingModel model = null;
    /**
     * True while search text is present, meaning marker tags index allDealers and so
     * allDealersSearchModel rather than dealersOnMap.
     */
    Boolean isSearched = false;


    /**
     * Packs the dealer list under "latlngarray" and the toolbar title under "titleName";
     * onViewCreated reads back both keys.
     */
    public static Fragment getInstance(ArrayList<SearchingModel> latlngArray,String titlename) {
        DRSDealerMap fragment = new DRSDealerMap();
        Bundle bundle = new Bundle();
        bundle.putSerializable("latlngarray", latlngArray);
        bundle.putString("titleName",titlename);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.drs_dealer_map;
    }

    /**
     * Kept so getMapAsync is requested at most once, whichever of onViewCreated or the response
     * callback gets there first.
     */
    SupportMapFragment mapFragment;

    /**
     * Replaces allDealers with the dealers from one asynchronous request, and requests the map
     * itself only when no argument list has been set.
     */
    private void callSearchAPI() {
        allDealers.clear();

        Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        // Asks for the dealer list with the arguments 10 and 1; only the dealers in this one
        // response are ever loaded.
        Call<AdvanceSearch> call = api.getAllDealers(10, 1);

        call.enqueue(new Callback<AdvanceSearch>() {
            @Override
            public void onResponse(Call<AdvanceSearch> call, Response<AdvanceSearch> response) {
                // The response can arrive after the view is destroyed; returning early keeps it
                // from touching views or the child fragment manager.
                if (getView() == null)
                    return;

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Converts the raw dealers into SearchingModel items, replacing any
                        // earlier list.
                        allDealersSearchModel = new SearchingModel().getDataFromAdvanceSearch(response.body().getData().getDealers());
                        for (int i = 0; i < allDealersSearchModel.size(); i++) {
                            SearchingModel model = allDealersSearchModel.get(i);
                            // Appending in loop order keeps allDealers aligned with
                            // allDealersSearchModel; the latitude and longitude strings are parsed
                            // with Double.valueOf.
                            allDealers.add(new DealerMap(model.getCompanyNameEnglish(),model.getCompanyNameArabic(), model.getRatingModel().getTotalRatingCount(DRSDealerMap.this,false), model.getRatingModel().getTotal(), new LatLng(Double.valueOf(model.getLocation().getLat()), Double.valueOf(model.getLocation().getLng()))));
                        }
                        // dealersOnMap is only null here when no list came in the arguments. Retrofit
                        // delivers this callback on the main thread after onViewCreated has
                        // returned, so an argument list has already been set by then. In that case
                        // the map was already requested and is not requested again.
                        if (dealersOnMap == null) {
                            dealersOnMap = new ArrayList<>();
                            dealersOnMap.addAll(allDealersSearchModel);
                            if (mapFragment == null) {
                                mapFragment = (SupportMapFragment) getChildFragmentManager()
                                        .findFragmentById(R.id.map);
                                mapFragment.getMapAsync(DRSDealerMap.this);
                            }
                        }

                    }
                } else {
                    // A 401 triggers the unauthorised-user handling first, and then the common
                    // response handling runs as for any other error.
                    if (response.code() == 401){
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }

            }

            @Override
            public void onFailure(Call<AdvanceSearch> call, Throwable t) {
                // Network or parsing failures have no response, so null is passed to the shared
                // handler.
                handleResponse(null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only starts the request; its callback runs later, so the argument handling below always
        // sees the list state first.
        callSearchAPI();

        if (getArguments() != null){
            if (getArguments().getSerializable("latlngarray")!=null){
                // Markers are built from the passed list in the same order as dealersOnMap, so a
                // marker tag i maps back to dealersOnMap.get(i).
                dealersOnMap = new ArrayList<>();
                // The cast trusts that getInstance stored an ArrayList of SearchingModel under
                // this key.
                dealersOnMap = (ArrayList<SearchingModel>) getArguments().getSerializable("latlngarray");

                for (int i = 0; i < dealersOnMap.size(); i++) {
                    SearchingModel model = dealersOnMap.get(i);
                    dealerMapArrayList.add(new DealerMap(model.getCompanyNameEnglish(),model.getCompanyNameArabic(), model.getRatingModel().getTotalRatingCount(DRSDealerMap.this,false), model.getRatingModel().getTotal(), new LatLng(Double.valueOf(model.getLocation().getLat()), Double.valueOf(model.getLocation().getLng()))));
                }

                if (mapFragment == null) {
                    mapFragment = (SupportMapFragment) getChildFragmentManager()
                            .findFragmentById(R.id.map);
                    mapFragment.getMapAsync(this);
                }

            }else {
                // The title from the arguments is shown only when no dealer list was passed.
                label_toolbar.setText(getArguments().getString("titleName"));
            }
        }

        // When hosted by Home, its bottom bar and floating button are hidden so the map fills the
        // screen.
        if (getActivity() instanceof Home) {
            ((Home) getActivity()).bottom_bar.setVisibility(View.GONE);
            ((Home) getActivity()).home_floating_btn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        //night Mode
        try {
            // loadRawResourceStyle throws Resources.NotFoundException if the style resource is
            // missing; the catch leaves the default map style in place.
            if (isNightMode()) {
                googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                getActivity(), R.raw.google_map_night_style));
            }
        } catch (Resources.NotFoundException e) {
        }
        mMap = googleMap;
        // Removes anything already drawn before the markers are placed again.
        mMap.clear();
        mMap.setMyLocationEnabled(false);
        mMap.setInfoWindowAdapter(new DRSInfoWindowAdapter((BaseActivity) getActivity()));
        mMap.setOnInfoWindowClickListener(this);
        // The location arrives asynchronously and adds its own marker, which may land before or
        // after the dealer markers.
        getLastLocation(getActivity(), new LocationListener() {
            @Override
            public void onLocationDetected(LatLng location) {
                mMyLocation = location;
                // Anchor 0.5, 0.5 centres the icon on the position instead of resting its bottom
                // edge there.
                Marker marker = mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.my_location_icon)).position(location).anchor(0.5f, 0.5f));
                // Its tag is a String, unlike the Integer index tags on the dealer markers.
                marker.setTag("mylocation");
                marker.setFlat(true);
            }

            @Override
            public void onLocationNotDetected(int tries) {
            }
        });

        try {
            // Exceptions here, such as the bounds builder having no points, are printed so the map
            // still shows.
            placeMarkerOnMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters the map by dealer name, checking each entry in allDealers in turn; an empty text
     * brings back the full marker set.
     */
    public void onTextChanged(CharSequence s) {
        String searchTxt = s.toString();
        // TextUtils.isEmpty treats both null and a zero-length text as empty.
        if (!TextUtils.isEmpty(s)) {
            for (int i = 0; i < allDealers.size(); i++) {
                if (isArabic()) {
                    // Arabic names are matched with a plain, case-sensitive contains.
                    if (allDealers.get(i).getCompanyNameAr().contains(searchTxt)) {
                        // The map is cleared on every match, so only the last match stays. For
                        // "ab" against "Abc Motors" then "Zab", both match, and only the "Zab"
                        // marker, tagged 1, remains.
                        mMap.clear();
                        isSearched = true;
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("companyNameEN", allDealers.get(i).getCompanyNameEn());
                            jsonObject.put("companyNameAR", allDealers.get(i).getCompanyNameAr());
                            jsonObject.put("Duration", "3");
                            jsonObject.put("DurationAR", "٣");
                            jsonObject.put("Ratings", allDealers.get(i).getRating());
                            jsonObject.put("RatingCount", allDealers.get(i).getRatingCount());
                            jsonObject.put("isArabic", isArabic());
                            Marker marker = mMap.addMarker(new MarkerOptions().snippet(jsonObject.toString()).infoWindowAnchor(-1.8f, 0.2f).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin)).position(allDealers.get(i).getLatLng()).title(allDealers.get(i).getCompanyNameAr()));
                            // The tag is the index into allDealers, which onInfoWindowClick reads
                            // through allDealersSearchModel because isSearched is true.
                            marker.setTag(i);
                            marker.showInfoWindow();
                            // Each match moves the camera, so it ends up centred on the last match
                            // at zoom 11.2.
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(allDealers.get(i).getLatLng(), 11.2f));
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // The second check lowercases both sides, so "abc" also matches "ABC Motors".
                    if (allDealers.get(i).getCompanyNameEn().contains(searchTxt) || allDealers.get(i).getCompanyNameEn().toLowerCase().contains(searchTxt.toLowerCase())) {
                        mMap.clear();
                        isSearched = true;
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("companyNameEN", allDealers.get(i).getCompanyNameEn());
                            jsonObject.put("companyNameAR", allDealers.get(i).getCompanyNameAr());
                            jsonObject.put("Duration", "3");
                            jsonObject.put("DurationAR", "٣");
                            jsonObject.put("Ratings", allDealers.get(i).getRating());
                            jsonObject.put("RatingCount", allDealers.get(i).getRatingCount());
                            jsonObject.put("isArabic", isArabic());

                            Marker marker = mMap.addMarker(new MarkerOptions().snippet(jsonObject.toString()).infoWindowAnchor(-1.8f, 0.2f).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin)).position(allDealers.get(i).getLatLng()).title(allDealers.get(i).getCompanyNameEn()));
                            marker.setTag(i);
                            marker.showInfoWindow();
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(allDealers.get(i).getLatLng(), 11.2f));

                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        } else {
            // Clearing the flag makes marker tags index dealersOnMap again.
            isSearched = false;
            try {
                placeMarkerOnMap();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Adds one marker per dealer, then fits the camera around all of them.
     */
    private void placeMarkerOnMap() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // A non-empty argument list wins; otherwise the dealers from the response are drawn.
        if(dealerMapArrayList.size() > 0){
            for (int i = 0; i < dealerMapArrayList.size(); i++) {
                try {
                    // The snippet carries the dealer's names, ratings, a fixed duration and the
                    // language flag as JSON, which the info window adapter set in onMapReady
                    // receives.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("companyNameEN", dealerMapArrayList.get(i).getCompanyNameEn());
                    jsonObject.put("companyNameAR", dealerMapArrayList.get(i).getCompanyNameAr());
                    jsonObject.put("Duration", "3");
                    jsonObject.put("DurationAR", "٣");
                    jsonObject.put("Ratings", dealerMapArrayList.get(i).getRating());
                    jsonObject.put("RatingCount", dealerMapArrayList.get(i).getRatingCount());
                    jsonObject.put("isArabic", isArabic());
                    MarkerOptions markerOptions = new MarkerOptions();
                    // infoWindowAnchor offsets the info window from its default position above the
                    // pin; the title is the English name in both branches.
                    Marker marker = mMap.addMarker(markerOptions.snippet(jsonObject.toString()).infoWindowAnchor(-1.8f,0.2f).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin)).position(dealerMapArrayList.get(i).getLatLng()).title(dealerMapArrayList.get(i).getCompanyNameEn()));
                    // Index tag, read back by onInfoWindowClick through dealersOnMap.
                    marker.setTag(i);
                    // The map shows one info window at a time, so after the loop only the last
                    // marker's window stays open.
                    marker.showInfoWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            for (DealerMap itemCard : dealerMapArrayList) {
                builder.include(itemCard.getLatLng());
            }
        }else {

            for (int i = 0; i < allDealers.size(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("companyNameEN", allDealers.get(i).getCompanyNameEn());
                    jsonObject.put("companyNameAR", allDealers.get(i).getCompanyNameAr());
                    jsonObject.put("Duration", "3");
                    jsonObject.put("DurationAR", "٣");
                    jsonObject.put("Ratings", allDealers.get(i).getRating());
                    jsonObject.put("RatingCount", allDealers.get(i).getRatingCount());
                    jsonObject.put("isArabic", isArabic());
                    MarkerOptions markerOptions = new MarkerOptions();
                    Marker marker = mMap.addMarker(markerOptions.snippet(jsonObject.toString()).infoWindowAnchor(-1.8f,0.2f).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin)).position(allDealers.get(i).getLatLng()).title(allDealers.get(i).getCompanyNameEn()));
                    marker.setTag(i);
                    marker.showInfoWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            for (DealerMap itemCard1 : allDealers) {

                builder.include(itemCard1.getLatLng());
            }
        }


        // LatLngBounds.Builder.build throws IllegalStateException when no point was included, as
        // happens when both lists are empty; callers catch it.
        LatLngBounds bounds = builder.build();
        // 10 is the padding in pixels between the markers' bounds and the map edges.
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
    }

    @OnClick(R.id.locateme_button)
    public void locateMyLocation(ImageView imageView) {
        if (mMyLocation != null)
            mMap.animateCamera(CameraUpdateFactory.newLatLng(mMyLocation));
    }

    @OnClick(R.id.home_button)
    public void navigateHome(ImageView imageView) {
        // Opens DealerRatingSystemFragment, passing true to openFragment.
        openFragment(new DealerRatingSystemFragment(),true);
    }


    /**
     * Left empty, so the info action does nothing on this screen.
     */
    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return false;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {

        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Dealer markers carry Integer index tags, which are unboxed here.
        int markerid = (int) marker.getTag();

        if (isSearched == true) {

            try {
                // Valid because allDealersSearchModel is in the same order as allDealers, whose
                // index the search markers carry; tag 2 selects the third dealer in the response.
                model = allDealersSearchModel.get(markerid);

                showBottomSheet(String.valueOf(allDealersSearchModel.get(markerid).getId()));

            } catch (Exception e) {
                e.printStackTrace();
                // If the index lookup throws, the first dealer is used instead.
                if (allDealersSearchModel.size() > 0 && allDealersSearchModel.get(0) != null) {
                    model = dealersOnMap.get(0);
                }
                showBottomSheet(allDealersSearchModel.get(0).getId());

            }

        } else {
            try {
                // Without a search the tags are indexes into the list the markers were drawn from,
                // and dealersOnMap holds that list in the same order.
                model = dealersOnMap.get(markerid);
                showBottomSheet(String.valueOf(dealersOnMap.get(markerid).getId()));
            } catch (Exception e) {
                e.printStackTrace();
                // Same fallback for the unfiltered case, using the first dealer in dealersOnMap.
                if (dealersOnMap.size() > 0 && dealersOnMap.get(0) != null) {
                    model = dealersOnMap.get(0);

                }

                showBottomSheet(dealersOnMap.get(0).getId());

            }
        }
    }

    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Shows the detail sheet for the dealer in model; id is passed on only for the dealer detail
     * screen.
     */
    private void showBottomSheet(String id) {
        setupBottomsheet(id);
    }

    /**
     * Builds a new dialog on every call and fills it from model, so model must be set before this
     * runs.
     */
    private void setupBottomsheet(String id) {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.map_bottom_sheet, null);
        mBottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        if (isArabic()) {
            ((TextView) bottomSheetView.findViewById(R.id.tv_title)).setText(model.getCompanyNameArabic());
        } else {
            ((TextView) bottomSheetView.findViewById(R.id.tv_title)).setText(model.getCompanyNameEnglish());
        }
        ((TextView) bottomSheetView.findViewById(R.id.tv_ratings)).setText(model.getRatingModel().getTotalRatingCount(this,false));
        ((TextView) bottomSheetView.findViewById(R.id.tv_reviews)).setText("("+this.changeNumberToArabicNumber(Integer.parseInt(this.model.getTotalReviews()), false)+")");
        // The dealer bio is applied to the see-more text view through setTextViewStyle.
        setTextViewStyle(bottomSheetView.findViewById(R.id.tv_see_more), model.getBio());
        ((RatingBar) bottomSheetView.findViewById(R.id.ratingbar)).setRating(Float.parseFloat(model.getRatingModel().getTotal()));
        ImageView favButton = bottomSheetView.findViewById(R.id.iv_fav);
        ImageView ivDirection = bottomSheetView.findViewById(R.id.iv_direction);
        ImageView icCall = bottomSheetView.findViewById(R.id.ic_call);
        ImageView imageView = bottomSheetView.findViewById(R.id.iv);
        ImageView ivViewDealer = bottomSheetView.findViewById(R.id.iv_viewdealer);
        RelativeLayout navChatRL = bottomSheetView.findViewById(R.id.nav_chat);
        View viewTint = bottomSheetView.findViewById(R.id.view);


        if (model != null) {

//            Activity is night mode?
            if (isNightMode()) {
                viewTint.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.dark_gray));
            } else {
                viewTint.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.whitecolor));
            }



            // Only the first photo is loaded, and only when it has a non-empty URL.
            if (model.getPhotos().size() > 0 && !model.getPhotos().get(0).getUrl().isEmpty()) {
                Picasso.get().load(model.getPhotos().get(0).getUrl()).into(imageView);
            }

            // The heart icon reflects the current favourite flag; a tap on the button toggles it.
            favButton.setImageResource((model.isFavorite()) ? R.drawable.heart_icon_active : R.drawable.heart_icon_inactive);
            favButton.setOnClickListener(v -> {
                if (model.isFavorite()) {
                    // Observing with this fragment as lifecycle owner limits updates to while the
                    // fragment is active.
                    BusinessRepo.getInstance().markUnfavorite(model.getId()).observe(this, listResource -> {
                        switch (listResource.status) {
                            case SUCCESS:
                                if (listResource.data != null) {
                                    toast(listResource.data.getMessage(), BaseActivity.ToastType.INFO);
                                }
                                favButton.setImageResource(R.drawable.heart_icon_inactive);
                                // The flag flips only on success, so the next tap sends the
                                // opposite request.
                                model.setFavorite(false);
                                break;
                            // When the error carries data it is parsed as
                            // GenericErrorResponseModel, and handling then goes to handleResponse.
                            case ERROR:
                                if (listResource.data != null) {
                                    String jsonResponse = null;
                                    try {
                                        jsonResponse = listResource.data.toString();
                                        if (jsonResponse != null) {
                                            GsonBuilder gsonBuilder = new GsonBuilder();
                                            gsonBuilder.setPrettyPrinting();
                                            Gson gson = gsonBuilder.create();
                                            GenericErrorResponseModel errorModelResp = gson.fromJson(jsonResponse, GenericErrorResponseModel.class);

                                            handleResponse(null);
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                        handleResponse(null);
                                    }

                                }else {
                                    // Without error data, the message is toasted after the error
                                    // prefix string.
                                    toast(getString(R.string.erorr_) + listResource.message, BaseActivity.ToastType.ERROR);
                                }
                                break;
                            default:
                                break;
                        }
                    });
                } else {
                    BusinessRepo.getInstance().markFavorite(model.getId()).observe(this, listResource -> {
                        switch (listResource.status) {
                            case SUCCESS:
                                if (listResource.data != null) {
                                    toast(listResource.data.getMessage(), BaseActivity.ToastType.INFO);
                                }
                                favButton.setImageResource(R.drawable.heart_icon_active);
                                // Same success handling as the unfavourite branch, setting the
                                // icon and flag to favourite.
                                model.setFavorite(true);
                                break;
                            case ERROR:
                                if (listResource.data != null) {
                                    String jsonResponse = null;
                                    try {
                                        jsonResponse = listResource.data.toString();
                                        if (jsonResponse != null) {
                                            GsonBuilder gsonBuilder = new GsonBuilder();
                                            gsonBuilder.setPrettyPrinting();
                                            Gson gson = gsonBuilder.create();
                                            GenericErrorResponseModel errorModelResp = gson.fromJson(jsonResponse, GenericErrorResponseModel.class);

                                            handleResponse(null);
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                        handleResponse(null);
                                    }
                                }else {
                                    handleResponse(null);
                                }

                                break;
                            default:
                                break;
                        }
                    });
                }
            });
            // Opens live chat with the dealer's id and name, and the customer's name in the
            // current language.
            navChatRL.setOnClickListener(v -> {
                if (model != null) {
                    String dealerId = model.getId();

                    String customerName;
                    Bundle bundleData = new Bundle();
                    bundleData.putString("dealerId", dealerId);

                    if (isArabic()) {
                        // The customer name joins the first and last name read through getString
                        // with the Config.SP keys.
                        customerName = getString(Config.SP.FIRST_NAME_AR) + " " + getString(Config.SP.LAST_NAME_AR);
                        bundleData.putString("dealerName", model.getCompanyNameArabic());
                        bundleData.putString("customerName", customerName);
                    } else {
                        customerName = getString(Config.SP.FIRST_NAME_ENG) + " " + getString(Config.SP.LAST_NAME_ENG);
                        bundleData.putString("dealerName", model.getCompanyNameEnglish());
                        bundleData.putString("customerName", customerName);
                    }

                    LiveChatFragment liveChatFragment = new LiveChatFragment();
                    liveChatFragment.setArguments(bundleData);
                    openFragment(liveChatFragment);
                }
                // Runs even when model is null, so the sheet always closes.
                mBottomSheetDialog.dismiss();
            });
            icCall.setOnClickListener(v -> {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", model.getMobileNumber(), null));
                getContext().startActivity(callIntent);
            });


            ivDirection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The query is "lat,lng"; a dealer at 25.2 and 55.3 gives
                    // "geo:0,0?q=25.2,55.3".
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" +model.getLocation().getLat()+","+model.getLocation().getLng());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    // Without a matching app, resolveActivity returns null and nothing starts,
                    // avoiding ActivityNotFoundException.
                    if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(mapIntent);
                    }
                }
            });
            ivViewDealer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mBottomSheetDialog.dismiss();
                    // The dealer detail screen gets the id under the key "id" and the value 1
                    // through setDataToFragment.
                    openFragment(setDataToFragment(new DealerDetailFragment(), "id", id, 1), false);
                }
            });
            // The dialog is shown only when model is non-null; otherwise it is built but never
            // shown.
            mBottomSheetDialog.setContentView(bottomSheetView);
            mBottomSheetDialog.show();
        }

    }

    @OnClick({R.id.back_button, R.id.sideMenu, 2131362195, R.id.toolbar_label})
    @Optional
    @Override
    public void CommonButtons(View view) {
        try {
            // The toolbar label and back button both pop the back stack; the other bound ids do
            // nothing here.
            switch (view.getId()) {
                case R.id.toolbar_label:
                case R.id.back_button:
                    getFragmentManager().popBackStack();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
