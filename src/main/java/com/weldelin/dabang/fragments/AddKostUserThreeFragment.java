/*
 * Drives the third step of an add-listing form: facility grids, bath-type and furnished radios,
 * and an optional photo section with cover, bedroom and bathroom slots. Data comes in as EventBus
 * Bundles: one carries the tag data that fills the grids and radios, one starts a gallery pick for
 * a photo slot, and one asks the fragment to validate and post its answers back as a
 * SaveKostEntity. Upload results arrive as MediaResponse events and are placed into the adapter
 * under the slot's description. Selections, the expand state and the tag data are saved in
 * onSaveInstanceState and rebuilt in onActivityCreated.
 */
package com.weldelin.dabang.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.androidquery.AQuery;
import com.weldelin.dabang.FormKostV2Activity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.adapters.AddPhotoAdapterV3;
import com.weldelin.dabang.adapters.FacApartmentAdapter;
import com.weldelin.dabang.core.dabang.entities.MediaEntity;
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper;
import com.weldelin.dabang.core.dabang.responses.MediaResponse;
import com.weldelin.dabang.entities.DataTagKostEntity;
import com.weldelin.dabang.entities.PhotoFormEntity;
import com.weldelin.dabang.entities.SaveKostEntity;
import com.weldelin.dabang.entities.TagEntity;
import com.weldelin.dabang.views.ExpandableHeightGridView;
import com.weldelin.template.fragments.GITFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BathTypeCheckListener;
import unnamed.CollapseAnimation;
import unnamed.ExpandAnimation;
import unnamed.RoomSpaceCheckListener;

public class AddKostUserThreeFragment extends GITFragment {
    /**
     * Holds facility selections and the furnished flag for restore; onActivityCreated reads it and
     * onSaveInstanceState replaces it, while submission builds its own entity.
     */
    public SaveKostEntity saveKost;
    /**
     * Landscape example built from the tag data's example photo URL with id 0; saved in the
     * instance state and handed back to the adapter on restore.
     */
    public MediaEntity exampleMedia;

    /**
     * Stays null until the first tag response or a restore; once set, initiateTag ignores any
     * later tag responses.
     */
    public DataTagKostEntity tagKost;

    /**
     * The same list instance is given to the photo adapter; afterViews seeds it with four
     * placeholders with ids -1 to -4, and delete events search it by id.
     */
    @VisibleForTesting
    public List<MediaEntity> listPhoto = new ArrayList<>();

    public FacApartmentAdapter kostFacilityAdapter;
    public FacApartmentAdapter roomFacilityAdapter;
    public AddPhotoAdapterV3 photoAdapter;

    public ExpandableHeightGridView kostFacilityGrid;
    public ExpandableHeightGridView roomFacilityGrid;
    public ExpandableHeightGridView photoGrid;

    public RadioGroup bathTypeGroup;
    public RadioGroup roomSpaceGroup;

    /**
     * Placeholder slots kept as fields so a deleted photo can be swapped back for the empty slot
     * with the same description.
     */
    public MediaEntity coverMedia;
    public MediaEntity bedroomMedia;
    public MediaEntity bathroomMedia;

    /**
     * Raw lists filled from the adapters only while saving state.
     */
    public List kostFacIds;
    public List roomFacIds;

    /**
     * Stays 0 until a bath type is picked; submission treats 0 as no choice, and restore checks
     * the first radio for 1 and the second for 2.
     */
    public int bathId = 0;
    public int roomAvailable = 0; //0 = notfurnished //1 = furnished
    /**
     * Inverted relative to the view: it is true after showAddPhoto has run collapseView, and only
     * while true are the photo slots checked on submit.
     */
    public boolean isPhotoExpanded;

    /**
     * Description of the slot being filled; copied onto the uploaded media so validation and
     * deletion recognise its role.
     */
    public String uploaderTag;
    public int uploadPhotoId = 0;

    public boolean isSpaceSelected = false;

    /**
     * Set to true when a storage permission request is sent to the host activity instead of
     * opening the gallery.
     */
    @VisibleForTesting
    public boolean isRequestStoragePermission;

    /**
     * Two static accessors that both return the fragment's inherited AQuery for code outside the
     * class.
     */
    public static AQuery queryFrom(AddKostUserThreeFragment self) {
        return self.query;
    }

    public static AQuery queryFromFragment(AddKostUserThreeFragment fragment) {
        return fragment.query;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_add_kost_three_user;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    /**
     * Animates with ExpandAnimation from the view's last measured height; duration in milliseconds
     * equals that height in dp, so 600 px at density 2.0 gives 300 ms.
     */
    public static void expandView(View view) {
        int v = view.getMeasuredHeight();
        int duration = (int) (v / view.getContext().getResources().getDisplayMetrics().density);

        Animation animation = new ExpandAnimation(v, view);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Re-measures the view at its parent's width, or unbounded if the parent has no width yet, so
     * the target height reflects its content instead of a stale value.
     */
    public static void collapseView(View view) {
        int parentWidth = ((View) view.getParent()).getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, parentWidth > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int v = view.getMeasuredHeight();
        int duration = (int) (v / view.getContext().getResources().getDisplayMetrics().density);

        // The height is forced to 1 and the view made visible before CollapseAnimation starts with
        // the measured height, using the same px-to-dp duration as expandView.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new CollapseAnimation(v, view);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Binds views, installs empty facility adapters until tag data arrives, marks required titles
     * and builds the four photo placeholders.
     */
    @Override
    public void afterViews() {
        this.kostFacilityGrid = (ExpandableHeightGridView) this.query.id(R.id.gv_fac_kost).getView();
        this.roomFacilityGrid = (ExpandableHeightGridView) this.query.id(R.id.gv_fac_room).getView();
        this.photoGrid = (ExpandableHeightGridView) this.query.id(R.id.gv_photo_kost).getView();

        this.bathTypeGroup = (RadioGroup) this.query.id(R.id.rg_bath_type).getView();
        this.roomSpaceGroup = (RadioGroup) this.query.id(R.id.rg_room_space).getView();

        this.kostFacilityAdapter = new FacApartmentAdapter(this.getActivity(), new ArrayList());

        this.roomFacilityAdapter = new FacApartmentAdapter(this.getActivity(), new ArrayList());

        TextView tvtitleFacilities = (TextView) this.query.id(R.id.tv_title_facilites).getView();
        TextView tvtitleFacilitiesRoom = (TextView) this.query.id(R.id.tv_title_facilites_room).getView();
        TextView tvtitledBathroom = (TextView) this.query.id(R.id.tv_title_bathroom).getView();

        String title_fac_property = this.getResources().getString(R.string.form_facilities);
        String title_fac_room = this.getResources().getString(R.string.form_facilities_another);
        String title_bath = this.getResources().getString(R.string.form_bathroom);

        // Only the room-facility and bathroom titles get the red asterisk; the property-facility
        // title keeps its layout text.
        setRequiredLabel(tvtitleFacilitiesRoom, title_fac_room);
        setRequiredLabel(tvtitledBathroom, title_bath);

       this.roomSpaceGroup.setOnCheckedChangeListener(new RoomSpaceCheckListener(this));

       // Expanded grids size to all rows so they sit inside the outer scrolling layout without
       // scrolling on their own.
       this.kostFacilityGrid.setExpanded(true);
       this.roomFacilityGrid.setExpanded(true);

        //add landscape photo into photo kost
       MediaEntity landscapeExample = new MediaEntity();
       // Negative ids mark empty slots; submission rejects any slot with a negative id whose
       // description is one of the three required photos, so the -1 landscape example never blocks
       // it.
       landscapeExample.setId(-1);
       landscapeExample.setDescription("Contoh foto landscape");
       this.listPhoto.add(landscapeExample);

        //add photo into photo kost
        this.coverMedia = new MediaEntity();
        this.coverMedia.setId(-2);
        this.coverMedia.setDescription("Foto Cover");
        this.listPhoto.add(coverMedia);

        this.bedroomMedia = new MediaEntity();
        this.bedroomMedia.setId(-3);
        this.bedroomMedia.setDescription("Foto Kamar");
        this.listPhoto.add(bedroomMedia);

        this.bathroomMedia = new MediaEntity();
        this.bathroomMedia.setId(-4);
        this.bathroomMedia.setDescription("Foto Kamar Mandi");
        this.listPhoto.add(bathroomMedia);

        this.photoAdapter = new AddPhotoAdapterV3(this.getContext(), this.listPhoto);
        this.photoGrid.setAdapter(this.photoAdapter);
        this.photoGrid.setExpanded(true);
        // Starts the photo section through expandView while isPhotoExpanded is false, so the first
        // button press runs the collapse branch of showAddPhoto.
        expandView(this.query.id(R.id.ll_expand_photo).getView());

        // AQuery calls showAddPhoto by name, so that method must stay public and keep its name and
        // empty signature.
        this.query.id(R.id.btn_add_photo).clicked(this, "showAddPhoto");
    }

    /**
     * Appends a red " *" to the title; for "Fasilitas" the span covers indices 9 to 11, and
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured. A null view is ignored.
     */
    public static void setRequiredLabel (TextView tv, String title)
    {
        if(tv == null)
            return;

        int color = Color.RED;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(title);

        int start = builder.length();
        builder.append(" *");
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(builder);
    }

    /**
     * Adds one radio per bath facility with the tag id as the view id, so the group reports tag
     * ids rather than positions. Calling it twice would add a second set of radios.
     */
    public final void addBathTypeRadios()
    {
        int bathSize = this.tagKost.getbathFacilities().size();
        for (int i = 0; i < bathSize; i++)
        {
            RadioButton radioButton = new RadioButton(this.getActivity());
            radioButton.setId(this.tagKost.getbathFacilities().get(i).getTagId());
            radioButton.setText(this.tagKost.getbathFacilities().get(i).getName());

            radioButton.setButtonTintList(ContextCompat.getColorStateList(this.getContext(),
                    app.getColorResIdFromAttr(this.getContext(), R.attr.mainOneColor)));

            this.bathTypeGroup.addView(radioButton);
        }

       // The listener goes on after the radios are added, so adding them does not trigger it.
       this.bathTypeGroup.setOnCheckedChangeListener(new BathTypeCheckListener(this));
    }

    /**
     * Only the first non-null tag data is applied; the guard also skips it after a restore has
     * already set tagKost.
     */
    public void initiateTag(DataTagKostEntity tagKost)
    {
        if(this.tagKost != null){Log.i("AddKostUserThreeFragment", "initiateTag: Already initiate....");return;}

        this.tagKost = tagKost;

        //facilities kost
        this.kostFacilityAdapter = new FacApartmentAdapter(this.getActivity(), this.tagKost.getKostFacilities());
        this.kostFacilityGrid.setAdapter(this.kostFacilityAdapter);
        // Opens the room-facility panel on arrival of the tag data, which matches the default
        // roomAvailable of 0.
        expandView(query.id(R.id.ll_fac_room_expand).getView());

        //facilities room
        this.roomFacilityAdapter = new FacApartmentAdapter(this.getActivity(), this.tagKost.getRoomFacilities());
        this.roomFacilityGrid.setAdapter(this.roomFacilityAdapter);

        //bath type
        this.addBathTypeRadios();

        // The example photo URL goes in as the medium size, and the media gets id 0 so it is not
        // taken for an empty negative-id slot.
        PhotoUrlEntity url = new PhotoUrlEntity();
        url.setMedium(tagKost.getPhotoExample());

        this.exampleMedia = new MediaEntity();
        this.exampleMedia.setId(0);
        this.exampleMedia.setUrl(url);
        this.exampleMedia.setDescription("Contoh foto landscape");
        this.photoAdapter.changeMedia(this.exampleMedia);
        this.photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a saved state the view keeps what afterViews built and waits for the tag event.
        if (savedInstanceState != null) {

            this.uploaderTag = savedInstanceState.getString("key_instate_uploader");
            // Stored negated because showAddPhoto below flips it again: a saved true becomes false
            // here, showAddPhoto takes the collapse branch and sets it back to true with matching
            // label and layout.
            this.isPhotoExpanded = !savedInstanceState.getBoolean("key_instate_is_expand_photo");
            this.saveKost = savedInstanceState.getParcelable("key_instate_temp_entity");
            this.bathId = savedInstanceState.getInt("key_instate_bath_id");
            this.tagKost = savedInstanceState.getParcelable("key_instate_tag_kost");
            this.exampleMedia = savedInstanceState.getParcelable("key_instate_photo");

            if (this.exampleMedia != null) {
                Log.i("AddKostUserThreeFragment", "onActivityCreated: MediaExample " + exampleMedia.toString());

                this.photoAdapter.changeMedia(this.exampleMedia);
                this.photoAdapter.notifyDataSetChanged();
            }

            // The grids are rebuilt with the restored tag data and the facility ids saved in
            // saveKost so the earlier ticks are shown again.
            if(this.tagKost != null)
            {
                //facilities kost
                this.kostFacilityAdapter = new FacApartmentAdapter(this.getActivity(), tagKost.getKostFacilities());
                this.kostFacilityAdapter.setSelectedId(saveKost.getFacProperty());
                this.kostFacilityGrid.setAdapter(this.kostFacilityAdapter);

                //facilities room
                this.roomFacilityAdapter =  new FacApartmentAdapter(this.getActivity(),tagKost.getRoomFacilities());
                this.roomFacilityAdapter.setSelectedId(saveKost.getFacRoom());
                this.roomFacilityGrid.setAdapter(this.roomFacilityAdapter);
            }

            // Relies on onSaveInstanceState having stored saveKost; the radio labels are reset to
            // "Isi" and "Kosong" on restore.
            this.roomAvailable = this.saveKost.getRoomAvailable();
            ((RadioButton) this.query.id(R.id.rb_furnished_kost).getView()).setText("Isi");
            ((RadioButton)this.query.id(R.id.rb_not_furnished_kost).getView()).setText("Kosong");

            if (this.tagKost != null) this.addBathTypeRadios();
            // Restores the checked bath radio by position (1 is the first child, 2 the second),
            // not by tag id.
            if(this.bathId == 1){RadioButton bathOne = (RadioButton)this.bathTypeGroup.getChildAt(0);bathOne.setChecked(true);}
            else if(this.bathId == 2){RadioButton bathTwo = (RadioButton)this.bathTypeGroup.getChildAt(1);bathTwo.setChecked(true);}

            // 0 (not furnished) opens the room-facility panel and 1 (furnished) runs collapseView
            // on it, matching the field's own comment.
            if(this.roomAvailable == 0) expandView(this.query.id(R.id.ll_fac_room_expand).getView());
            else if(this.roomAvailable == 1) collapseView(this.query.id(R.id.ll_fac_room_expand).getView());

            showAddPhoto();
        }
    }

    @Override
    public void setDataMessage(Bundle data) {

    }

    /**
     * Dispatches on Bundle keys: tag data first, then a photo pick, else a submit flag or a photo
     * deletion.
     */
    @Subscribe
    public void onEvent(Bundle bundle) {
        if (bundle != null)
        {
            if(bundle.containsKey("key_tag_kost_response"))
            {
                DataTagKostEntity tagKost = bundle.getParcelable("key_tag_kost_response");

                if(tagKost != null){this.initiateTag(tagKost);Log.i("AddKostUserThreeFragment", "onEvent: Initiate Response Tag...");}
            }
            else if(bundle.containsKey("add_photo3"))
            {
                // Slot description and id are stored before any permission check so they are still
                // set when the upload result arrives later.
                this.uploaderTag = bundle.getString("add_photo3");
                this.uploadPhotoId = bundle.getInt("add_photo_id3");

                boolean shouldOpenGallery = false;

                // From API 23 storage access is a runtime permission; the gallery opens if either
                // write or read is granted, otherwise the host activity is asked to request it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean isGranted = PermissionHelper.Companion.isWriteExternalStorageGranted(getActivity());
                    boolean isReadGranted = PermissionHelper.Companion.isReadExternalStorageGranted(getActivity());
                    if (!isGranted && !isReadGranted) {
                        isRequestStoragePermission = true;
                        // The request is only forwarded when the host is a FormKostV2Activity that
                        // is not finishing.
                        if ((getActivity() != null && getActivity() instanceof FormKostV2Activity) && !getActivity().isFinishing())
                            ((FormKostV2Activity) getActivity()).requestStoragePermission();
                    } else shouldOpenGallery = true;
                } else shouldOpenGallery = true;

                if (shouldOpenGallery) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    // Started on the activity, so the picked image result goes to the activity's
                    // onActivityResult with request code 124, not to this fragment.
                    getActivity().startActivityForResult(pickPhoto, 124);
                }

               Log.i("AddKostUserThreeFragment", "onEvent: Uploader " +  this.uploaderTag + " : " + this.uploadPhotoId);
            }
            else
            {
                // Neither key matched, so the flag decides between validating the form and
                // handling a deletion.
                boolean hitEventNow = bundle.getBoolean("key_form_user_three");
                if(hitEventNow == true)
                {
                    List<Integer> kostFacIds = this.kostFacilityAdapter.getFacId();
                    List<Integer> roomFacIds = this.roomFacilityAdapter.getFacId();

                    // Bath type is sent as a one-element list; since bathId starts at 0, the check
                    // below fails until a radio sets it.
                    ArrayList<Integer> bathId = new ArrayList<Integer>();
                    bathId.add(this.bathId);

                    PhotoFormEntity photo = new PhotoFormEntity();

                    List<MediaEntity> mediaEntities = this.photoAdapter.getAllMediaEntities();

                    // Checks run in order and the first failure shows a toast and returns without
                    // posting: furnished choice, room facilities when furnished, bath type, then
                    // photos.
                    if(this.isSpaceSelected == false)
                    {
                        Toast.makeText(this.getActivity(), "Harap pilih Isi atau Kosong...", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(this.roomAvailable == 1)
                    {
                        if(roomFacIds.size() == 0)
                        {
                            Toast.makeText(this.getActivity(), "Harap pilih salah satu fasilitas kamar.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    if(bathId.size() != 0 && bathId.get(0) == 0)
                    {
                        Toast.makeText(this.getActivity(), "Harap pilih salah satu jenis kamar mandi.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Photo slots are only validated when the photo section is in use; otherwise
                    // the loop is skipped and the cover stays unset.
                    if(this.isPhotoExpanded == true && mediaEntities.size() != 0)
                    {
                        for(int i = 0; i < mediaEntities.size(); i++)
                        {
                            // A negative id means the slot still holds its placeholder, so an
                            // empty cover, bedroom or bathroom slot stops submission.
                            if(mediaEntities.get(i).getId() < 0)
                            {
                                if(mediaEntities.get(i).getDescription().equalsIgnoreCase("Foto Cover"))
                                {
                                    Toast.makeText(this.getActivity(), "Silahkan isi Foto Cover",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                else if(mediaEntities.get(i).getDescription().equalsIgnoreCase("Foto Kamar"))
                                {
                                    Toast.makeText(this.getActivity(), "Silahkan isi Foto Ruang Kamar",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                else if(mediaEntities.get(i).getDescription().equalsIgnoreCase("Foto Kamar Mandi"))
                                {
                                    Toast.makeText(this.getActivity(), "Silahkan isi Foto Kamar Mandi",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            else
                            {
                                // Uploaded media is sorted into the photo form by the description
                                // copied from uploaderTag.
                                ArrayList<Integer> ids_bedroom = new ArrayList<Integer>();
                                ArrayList<Integer> ids_bath = new ArrayList<Integer>();
                                if(mediaEntities.get(i).getDescription().equalsIgnoreCase("Foto Cover")){photo.setCover(mediaEntities.get(i).getId());}
                                else if(mediaEntities.get(i).getDescription().equalsIgnoreCase("Foto Kamar"))
                                {
                                    ids_bedroom.add(mediaEntities.get(i).getId());
                                    photo.setBedroom(ids_bedroom);
                                }
                                else if(mediaEntities.get(i).getDescription().contains("Foto Kamar Mandi"))
                                {
                                    ids_bath.add(mediaEntities.get(i).getId());
                                    photo.setBath(ids_bath);
                                }
                            }
                        }
                    }

                    Bundle bundle1 = new Bundle();
                    SaveKostEntity saveKost1 = new SaveKostEntity();

                    saveKost1.setFacRoom(roomFacIds);
                    saveKost1.setFacProperty(kostFacIds);
                    saveKost1.setFacBath(bathId);
                    saveKost1.setRoomAvailable(this.roomAvailable);

                    // When no cover id was set (getCover returns 0) no photo data is sent at all,
                    // even if other slots hold photos.
                    if(photo.getCover() == 0)
                    {
                        saveKost1.setPhotos(null);
                    }
                    else
                    {
                        saveKost1.setPhotos(photo);
                    }

                    // The answers travel back on the default EventBus as a Bundle flagged with
                    // key_safe_form_user_three.
                    bundle1.putBoolean("key_safe_form_user_three", true);
                    bundle1.putParcelable("key_save_kost_user", saveKost1);

                    EventBus.getDefault().post(bundle1);
                }
                else
                {
                    // A deletion carries the media id; each matching entry in listPhoto is
                    // replaced in the adapter by the empty placeholder whose description it
                    // shares.
                    if(bundle.containsKey("delete_photo3"))
                    {
                        int id = bundle.getInt("delete_photo3");
                        for(int i = 0; i < this.listPhoto.size(); i++)
                        {
                            if(this.listPhoto.get(i).getId() == id)
                            {
                                if(this.listPhoto.get(i).getDescription().equalsIgnoreCase("Foto Cover")){this.photoAdapter.changeMedia(coverMedia);}
                                else if(this.listPhoto.get(i).getDescription().equalsIgnoreCase("Foto Kamar")){this.photoAdapter.changeMedia(bedroomMedia);}
                                else if(this.listPhoto.get(i).getDescription().equalsIgnoreCase("Foto Kamar Mandi")){this.photoAdapter.changeMedia(bathroomMedia);}

                                this.photoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Snapshots facility selections and the furnished flag into a fresh SaveKostEntity; bath id,
     * expand state, tag data and example photo are stored under their own keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        this.saveKost = new SaveKostEntity();

        this.kostFacIds = this.kostFacilityAdapter.getFacId();
        this.roomFacIds = this.roomFacilityAdapter.getFacId();
        List<MediaEntity> tempPhoto = this.photoAdapter.getAllMediaEntities();

        this.saveKost.setFacRoom(this.roomFacIds);
        this.saveKost.setFacProperty(this.kostFacIds);
        this.saveKost.setRoomAvailable(this.roomAvailable);

        outState.putString("key_instate_uploader", this.uploaderTag);
        outState.putBoolean("key_instate_is_expand_photo", this.isPhotoExpanded);
        outState.putInt("key_instate_bath_id", this.bathId);
        outState.putParcelable("key_instate_temp_entity", this.saveKost);
        outState.putParcelable("key_instate_tag_kost", this.tagKost);
        outState.putParcelable("key_instate_photo", this.exampleMedia);
    }

    /**
     * Toggles the photo section: the true branch runs expandView and clears the flag, the false
     * branch runs collapseView and sets it, relabelling the button each time.
     */
    public void showAddPhoto()
    {
        if(this.isPhotoExpanded == true)
        {
            expandView(this.query.id(R.id.ll_expand_photo).getView());
            this.query.id(R.id.btn_add_photo).text("Tambah Foto Sekarang");
            this.isPhotoExpanded = false;
        }
        else
        {
            collapseView(this.query.id(R.id.ll_expand_photo).getView());
            this.query.id(R.id.btn_add_photo).text("Tidak Jadi Tambah Foto");
            this.isPhotoExpanded = true;
        }
    }

    /**
     * Only responses with request code 104 are handled; the loading indicator is dismissed on
     * success and failure alike.
     */
    @Subscribe
    public void onEvent(MediaResponse mediaResponse) {
        if(mediaResponse.getRequestCode() == 104)
        {
            if(mediaResponse.isStatus() == true)
            {
                Log.i("AddKostUserThreeFragment", "onEvent: Media Response " + mediaResponse.toString());

                MediaEntity mediaEntity = mediaResponse.getMedia();
                // The uploaded media takes the pending slot's description so validation and
                // deletion can tell which slot it fills.
                mediaEntity.setDescription(this.uploaderTag);

                this.photoAdapter.changeMedia(mediaEntity);
            }
            else Toast.makeText(this.getActivity(), "Failed upload photo, please try again", Toast.LENGTH_SHORT).show();

            if ((getActivity() != null && getActivity() instanceof FormKostV2Activity) && !getActivity().isFinishing())
                ((FormKostV2Activity) getActivity()).dismissLoadingUpload();
        }
    }
}
