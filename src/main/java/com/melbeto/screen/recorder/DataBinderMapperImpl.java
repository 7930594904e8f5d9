/*
 * Turns Android layout resource ids into data-binding objects for this app's layouts, using a
 * lookup table and a dispatch on a small index. A static block fills the shared table once, when
 * the class loads. The single-view getDataBinder looks a layout id up in that table, checks the
 * root view's tag against the one string expected for that layout, and builds the matching binding
 * class. The array overload only validates its input and returns null on every path that does not
 * throw. Any id missing from the table falls through to a null result, not an exception.
 */
package com.melbeto.screen.recorder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityViewImageBinding;
import app.databinding.AddStickerBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.AnimPhotoBinding;
import app.databinding.AudioTrimBindingImpl;
import app.databinding.ButtonsDialogBinding;
import app.databinding.ChooseItemBinding;
import app.databinding.ChooseVideoItemBinding;
import app.databinding.ClearButtonBinding;
import app.databinding.ColorPickerDialogBindingImpl;
import app.databinding.CompressVideoBinding;
import app.databinding.CountdownBinding;
import app.databinding.CountingFloatingBinding;
import app.databinding.DialogBindingImpl;
import app.databinding.DialogListBinding;
import app.databinding.DialogQualityCompressBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EmptyRelativeBinding;
import app.databinding.FileMenuBindingImpl;
import app.databinding.FlashViewBinding;
import app.databinding.FolderVideoBinding;
import app.databinding.FragmentImageBinding;
import app.databinding.GifItemBindingImpl;
import app.databinding.GifListBinding;
import app.databinding.HeaderBinding;
import app.databinding.ImageGridBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageViewerBinding;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ItemStickerBinding;
import app.databinding.LinearRootBinding;
import app.databinding.MainBinding;
import app.databinding.MusicItemBindingImpl;
import app.databinding.MusicListBindingImpl;
import app.databinding.NameDividerBinding;
import app.databinding.OptionsBindingImpl;
import app.databinding.PermissionScreenBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressCancelBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.RateDialogBindingImpl;
import app.databinding.RelativeOnlyBinding;
import app.databinding.RemoveAdsDialogBindingImpl;
import app.databinding.RenameDialogBinding;
import app.databinding.ResolutionOptionsBinding;
import app.databinding.SeekbarScreenBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.ShareBarBinding;
import app.databinding.ShareDeleteBinding;
import app.databinding.ShareDeleteItemBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.ToolsMenuBinding;
import app.databinding.TrimVideoBinding;
import app.databinding.TutorialBindingImpl;
import app.databinding.VideoDialogBindingImpl;
import app.databinding.VideoItemBinding;
import app.databinding.VideoListAdBinding;
import app.databinding.VideoPreviewBindingImpl;
import app.databinding.VideoTrimBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the data binding runtime can ask it for bindings by
 * layout id; it holds no instance state, and all lookups go through the static layoutIds table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run densely from 1 to 62, one per registered layout, with no gaps and no
   * repeats. Zero is deliberately unused: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value of 0 or less as an unregistered layout. The numeric order also
   * matters, because getDataBinder splits its dispatch at LAYOUT_ITEMMUSIC (50). A new constant
   * must therefore be greater than 0 and must land in the switch whose range covers it.
   */
  private static final int LAYOUT_ACTIVITYADDMUSIC = 1;
  private static final int LAYOUT_ACTIVITYCHOOSEMUSIC = 2;
  private static final int LAYOUT_ACTIVITYCHOOSEVIDEO = 3;
  private static final int LAYOUT_ACTIVITYEDITIMAGE = 4;
  private static final int LAYOUT_ACTIVITYEDITVIDEO = 5;
  private static final int LAYOUT_ACTIVITYMAIN = 6;
  private static final int LAYOUT_ACTIVITYPERMISSION = 7;
  private static final int LAYOUT_ACTIVITYSCREENRECORD = 8;
  private static final int LAYOUT_ACTIVITYSPLASH = 9;
  private static final int LAYOUT_ACTIVITYTUTORIAL = 10;
  private static final int LAYOUT_ACTIVITYVIDEOCOMPRESS = 11;
  private static final int LAYOUT_ACTIVITYVIDEOTOGIF = 12;
  private static final int LAYOUT_ACTIVITYVIEWGIF = 13;
  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 14;
  private static final int LAYOUT_ACTIVITYVIEWVIDEO = 15;
  private static final int LAYOUT_DIALOGADDTEXT = 16;
  private static final int LAYOUT_DIALOGAUDIOSETTING = 17;
  private static final int LAYOUT_DIALOGDELETEFILE = 18;
  private static final int LAYOUT_DIALOGLOADINGADDMUSIC = 19;
  private static final int LAYOUT_DIALOGLOADINGADDTEXT = 20;
  private static final int LAYOUT_DIALOGLOADINGCOMPRESS = 21;
  private static final int LAYOUT_DIALOGLOADINGGIF = 22;
  private static final int LAYOUT_DIALOGOPTIONGIF = 23;
  private static final int LAYOUT_DIALOGPERMISSION = 24;
  private static final int LAYOUT_DIALOGPLAYGIF = 25;
  private static final int LAYOUT_DIALOGPLAYVIDEO = 26;
  private static final int LAYOUT_DIALOGQUALITYCOMPRESS = 27;
  private static final int LAYOUT_DIALOGRATEAPP = 28;
  private static final int LAYOUT_DIALOGREMOVEADS = 29;
  private static final int LAYOUT_DIALOGRENAMEFILE = 30;
  private static final int LAYOUT_DIALOGRESOLUTION = 31;
  private static final int LAYOUT_DIALOGSHAREIMG = 32;
  private static final int LAYOUT_FLOATINGCOUNTDOWN = 33;
  private static final int LAYOUT_FLOATINGDIMVIEW = 34;
  private static final int LAYOUT_FLOATINGFLASHVIEW = 35;
  private static final int LAYOUT_FLOATINGMENU = 36;
  private static final int LAYOUT_FLOATINGROOTVIEW = 37;
  private static final int LAYOUT_FLOATINGTRASHVIEW = 38;
  private static final int LAYOUT_FRAGMENTEXTENSION = 39;
  private static final int LAYOUT_FRAGMENTIMAGE = 40;
  private static final int LAYOUT_FRAGMENTSETTING = 41;
  private static final int LAYOUT_FRAGMENTVIDEO = 42;
  private static final int LAYOUT_FRAGMENTVIDEOTOGIF = 43;
  private static final int LAYOUT_FRAGMENTVIEWIMAGE = 44;
  private static final int LAYOUT_ITEMALBUMVIDEO = 45;
  private static final int LAYOUT_ITEMCHOOSEVIDEO = 46;
  private static final int LAYOUT_ITEMDAYHEADER = 47;
  private static final int LAYOUT_ITEMGIF = 48;
  private static final int LAYOUT_ITEMIMAGE = 49;
  private static final int LAYOUT_ITEMMUSIC = 50;
  private static final int LAYOUT_ITEMNAMESTICKER = 51;
  private static final int LAYOUT_ITEMSETTING = 52;
  private static final int LAYOUT_ITEMSTICKER = 53;
  private static final int LAYOUT_ITEMTUTORIAL = 54;
  private static final int LAYOUT_ITEMVIDEO = 55;
  private static final int LAYOUT_ITEMVIEWIMAGE = 56;
  private static final int LAYOUT_LAYOUTADDSTICKER = 57;
  private static final int LAYOUT_LAYOUTCONTROLLERVIDEO = 58;
  private static final int LAYOUT_LAYOUTEMPTY = 59;
  private static final int LAYOUT_LAYOUTVIEWTRIM = 60;
  private static final int LAYOUT_POPUPMOREFILE = 61;
  /**
   * LAYOUT_VIEWDIALOG is the largest index, 62, which equals the initial capacity given to
   * layoutIds and the number of put calls in the static block.
   */
  private static final int LAYOUT_VIEWDIALOG = 62;

  // Maps layout resource ids to the local binding indices above.
  public static final SparseIntArray layoutIds = new SparseIntArray(62);

  static {
    // Each put pairs one R.layout id with one local index, so the table ends with 62 entries and
    // fits its initial capacity without growing. The order of the puts does not affect lookups.
    // Putting the same resource id twice would keep only the later index. Registering a new layout
    // needs three changes together: a constant here, a put here, and a case in getDataBinder;
    // otherwise the id either returns null or reaches no case.
    layoutIds.put(R.layout.activity_add_music, LAYOUT_ACTIVITYADDMUSIC);
    layoutIds.put(R.layout.activity_choose_music, LAYOUT_ACTIVITYCHOOSEMUSIC);
    layoutIds.put(R.layout.activity_choose_video, LAYOUT_ACTIVITYCHOOSEVIDEO);
    layoutIds.put(R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    layoutIds.put(R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    layoutIds.put(R.layout.activity_screen_record, LAYOUT_ACTIVITYSCREENRECORD);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    layoutIds.put(R.layout.activity_video_compress, LAYOUT_ACTIVITYVIDEOCOMPRESS);
    layoutIds.put(R.layout.activity_video_to_gif, LAYOUT_ACTIVITYVIDEOTOGIF);
    layoutIds.put(R.layout.activity_view_gif, LAYOUT_ACTIVITYVIEWGIF);
    layoutIds.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    layoutIds.put(R.layout.activity_view_video, LAYOUT_ACTIVITYVIEWVIDEO);
    layoutIds.put(R.layout.dialog_add_text, LAYOUT_DIALOGADDTEXT);
    layoutIds.put(R.layout.dialog_audio_setting, LAYOUT_DIALOGAUDIOSETTING);
    layoutIds.put(R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
    layoutIds.put(R.layout.dialog_loading_add_music, LAYOUT_DIALOGLOADINGADDMUSIC);
    layoutIds.put(R.layout.dialog_loading_add_text, LAYOUT_DIALOGLOADINGADDTEXT);
    layoutIds.put(R.layout.dialog_loading_compress, LAYOUT_DIALOGLOADINGCOMPRESS);
    layoutIds.put(R.layout.dialog_loading_gif, LAYOUT_DIALOGLOADINGGIF);
    layoutIds.put(R.layout.dialog_option_gif, LAYOUT_DIALOGOPTIONGIF);
    layoutIds.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIds.put(R.layout.dialog_play_gif, LAYOUT_DIALOGPLAYGIF);
    layoutIds.put(R.layout.dialog_play_video, LAYOUT_DIALOGPLAYVIDEO);
    layoutIds.put(R.layout.dialog_quality_compress, LAYOUT_DIALOGQUALITYCOMPRESS);
    layoutIds.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    layoutIds.put(R.layout.dialog_remove_ads, LAYOUT_DIALOGREMOVEADS);
    layoutIds.put(R.layout.dialog_rename_file, LAYOUT_DIALOGRENAMEFILE);
    layoutIds.put(R.layout.dialog_resolution, LAYOUT_DIALOGRESOLUTION);
    layoutIds.put(R.layout.dialog_share_img, LAYOUT_DIALOGSHAREIMG);
    layoutIds.put(R.layout.floating_count_down, LAYOUT_FLOATINGCOUNTDOWN);
    layoutIds.put(R.layout.floating_dim_view, LAYOUT_FLOATINGDIMVIEW);
    layoutIds.put(R.layout.floating_flash_view, LAYOUT_FLOATINGFLASHVIEW);
    layoutIds.put(R.layout.floating_menu, LAYOUT_FLOATINGMENU);
    layoutIds.put(R.layout.floating_root_view, LAYOUT_FLOATINGROOTVIEW);
    layoutIds.put(R.layout.floating_trash_view, LAYOUT_FLOATINGTRASHVIEW);
    layoutIds.put(R.layout.fragment_extension, LAYOUT_FRAGMENTEXTENSION);
    layoutIds.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIds.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    layoutIds.put(R.layout.fragment_video_to_gif, LAYOUT_FRAGMENTVIDEOTOGIF);
    layoutIds.put(R.layout.fragment_view_image, LAYOUT_FRAGMENTVIEWIMAGE);
    layoutIds.put(R.layout.item_album_video, LAYOUT_ITEMALBUMVIDEO);
    layoutIds.put(R.layout.item_choose_video, LAYOUT_ITEMCHOOSEVIDEO);
    layoutIds.put(R.layout.item_day_header, LAYOUT_ITEMDAYHEADER);
    layoutIds.put(R.layout.item_gif, LAYOUT_ITEMGIF);
    layoutIds.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    layoutIds.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    layoutIds.put(R.layout.item_name_sticker, LAYOUT_ITEMNAMESTICKER);
    layoutIds.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    layoutIds.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    layoutIds.put(R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    layoutIds.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    layoutIds.put(R.layout.item_view_image, LAYOUT_ITEMVIEWIMAGE);
    layoutIds.put(R.layout.layout_add_sticker, LAYOUT_LAYOUTADDSTICKER);
    layoutIds.put(R.layout.layout_controller_video, LAYOUT_LAYOUTCONTROLLERVIDEO);
    layoutIds.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    layoutIds.put(R.layout.layout_view_trim, LAYOUT_LAYOUTVIEWTRIM);
    layoutIds.put(R.layout.popup_more_file, LAYOUT_POPUPMOREFILE);
    // This is the last registration; after the static block finishes, the table is only read, by
    // both getDataBinder overloads.
    layoutIds.put(R.layout.view_dialog, LAYOUT_VIEWDIALOG);
  }

  /**
   * A new empty ArrayList is built on each call, so a caller that adds to the returned list does
   * not change what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This app's layouts are all bound here; it depends on no other module's mapper.
    return new ArrayList<DataBinderMapper>();
  }

  /**
   * Resolves a binding for one root view in three stages: table lookup, tag presence check, then
   * an exact tag match inside the case for that index. Each registered layout accepts exactly one
   * tag string and yields exactly one binding class. Example trace: R.layout.item_gif maps to 48,
   * so case LAYOUT_ITEMGIF runs, the tag "layout/item_gif_0" matches, and a GifItemBindingImpl is
   * returned. An unregistered layout id returns null without touching the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for an id that was never put into the table, because that is SparseIntArray's
    // default for a missing key.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices are treated as known layouts; the 0 default for unknown ids skips
    // straight to the final null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so a view from an
      // unregistered layout may carry any tag, or none, without causing an error.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with a RuntimeException, before
      // any case is chosen. A tag that is present but wrong instead fails later, with an
      // IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers indices 1 through 50. Every case either returns a new binding or
      // throws, so no case falls through into the next one. Control only reaches the code after
      // this switch for indices above 50.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDMUSIC: {
          // equals is called on the string literal, so a tag that is not a String, or a String
          // with a different suffix, simply fails the match instead of throwing here. Only the
          // "_0" form of each layout tag is accepted anywhere in this method.
          if ("layout/activity_add_music_0".equals(tag)) {
            // The binding is constructed from the caller's component and the same root view whose
            // tag was just checked, so the object returned always belongs to the layout the id
            // named.
            return new AudioTrimBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was stored as the tag, even when it is not a String.
          throw new IllegalArgumentException("The tag for activity_add_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEMUSIC: {
          if ("layout/activity_choose_music_0".equals(tag)) {
            return new MusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEVIDEO: {
          if ("layout/activity_choose_video_0".equals(tag)) {
            return new FolderVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIMAGE: {
          if ("layout/activity_edit_image_0".equals(tag)) {
            // Here the layout id and the tag agree on activity_edit_image, and the class built is
            // EmptyLayoutBinding; the case is chosen by the layout index, not by the class name.
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITVIDEO: {
          if ("layout/activity_edit_video_0".equals(tag)) {
            return new VideoTrimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new PermissionScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENRECORD: {
          if ("layout/activity_screen_record_0".equals(tag)) {
            return new AnimPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new TutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOMPRESS: {
          if ("layout/activity_video_compress_0".equals(tag)) {
            return new CompressVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTOGIF: {
          if ("layout/activity_video_to_gif_0".equals(tag)) {
            return new TrimVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_to_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWGIF: {
          if ("layout/activity_view_gif_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWIMAGE: {
          if ("layout/activity_view_image_0".equals(tag)) {
            return new ActivityViewImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWVIDEO: {
          if ("layout/activity_view_video_0".equals(tag)) {
            return new VideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTEXT: {
          if ("layout/dialog_add_text_0".equals(tag)) {
            return new ColorPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIOSETTING: {
          if ("layout/dialog_audio_setting_0".equals(tag)) {
            // Dialog layouts follow the same rule: one tag string and one binding class per index.
            // Example: R.layout.dialog_audio_setting maps to 17, and
            // "layout/dialog_audio_setting_0" yields a DialogListBinding.
            return new DialogListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFILE: {
          if ("layout/dialog_delete_file_0".equals(tag)) {
            return new ButtonsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGADDMUSIC: {
          if ("layout/dialog_loading_add_music_0".equals(tag)) {
            return new ProgressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_add_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGADDTEXT: {
          if ("layout/dialog_loading_add_text_0".equals(tag)) {
            return new EmptyRelativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGCOMPRESS: {
          if ("layout/dialog_loading_compress_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGGIF: {
          if ("layout/dialog_loading_gif_0".equals(tag)) {
            return new ProgressCancelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONGIF: {
          if ("layout/dialog_option_gif_0".equals(tag)) {
            return new OptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYGIF: {
          if ("layout/dialog_play_gif_0".equals(tag)) {
            return new ShareDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYVIDEO: {
          if ("layout/dialog_play_video_0".equals(tag)) {
            return new ShareDeleteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUALITYCOMPRESS: {
          if ("layout/dialog_quality_compress_0".equals(tag)) {
            return new DialogQualityCompressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quality_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new RateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEADS: {
          if ("layout/dialog_remove_ads_0".equals(tag)) {
            return new RemoveAdsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMEFILE: {
          if ("layout/dialog_rename_file_0".equals(tag)) {
            return new RenameDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESOLUTION: {
          if ("layout/dialog_resolution_0".equals(tag)) {
            return new ResolutionOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREIMG: {
          if ("layout/dialog_share_img_0".equals(tag)) {
            return new ShareBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_img is invalid. Received: " + tag);
        }
        // Floating-view layouts (indices 33 to 38) use the same exact-match check, so a root view
        // reused from another floating layout is rejected by its tag even though it was bound
        // through the same table.
        case  LAYOUT_FLOATINGCOUNTDOWN: {
          if ("layout/floating_count_down_0".equals(tag)) {
            return new CountdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGDIMVIEW: {
          if ("layout/floating_dim_view_0".equals(tag)) {
            return new RelativeOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_dim_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGFLASHVIEW: {
          if ("layout/floating_flash_view_0".equals(tag)) {
            return new FlashViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_flash_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGMENU: {
          if ("layout/floating_menu_0".equals(tag)) {
            return new ImageGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGROOTVIEW: {
          if ("layout/floating_root_view_0".equals(tag)) {
            return new CountingFloatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_root_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGTRASHVIEW: {
          if ("layout/floating_trash_view_0".equals(tag)) {
            return new ClearButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_trash_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTENSION: {
          if ("layout/fragment_extension_0".equals(tag)) {
            return new ToolsMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new VideoListAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTOGIF: {
          if ("layout/fragment_video_to_gif_0".equals(tag)) {
            return new GifListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_to_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWIMAGE: {
          if ("layout/fragment_view_image_0".equals(tag)) {
            return new ImageViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMVIDEO: {
          if ("layout/item_album_video_0".equals(tag)) {
            return new AlbumItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEVIDEO: {
          if ("layout/item_choose_video_0".equals(tag)) {
            return new ChooseVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYHEADER: {
          if ("layout/item_day_header_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIF: {
          if ("layout/item_gif_0".equals(tag)) {
            return new GifItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        // LAYOUT_ITEMMUSIC, 50, is the highest index this first switch handles; the boundary check
        // below depends on that value.
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new MusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
      }
      // The comparison uses LAYOUT_ITEMMUSIC as the split point, so the second switch sees only
      // indices 51 through 62. If a constant at or below 50 were given a case only in the second
      // switch, it would never be reached and the method would return null for it. Example:
      // item_sticker maps to 53, which passes through the first switch unmatched, passes 53 > 50,
      // and matches case LAYOUT_ITEMSTICKER.
      if(localizedLayoutId > LAYOUT_ITEMMUSIC) {
        // Like the first switch, each case here returns or throws; together the two switches have
        // a case for every one of the 62 indices in the table.
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMNAMESTICKER: {
            if ("layout/item_name_sticker_0".equals(tag)) {
              return new NameDividerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_name_sticker is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSETTING: {
            if ("layout/item_setting_0".equals(tag)) {
              return new ChooseItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTICKER: {
            if ("layout/item_sticker_0".equals(tag)) {
              return new ItemStickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTUTORIAL: {
            if ("layout/item_tutorial_0".equals(tag)) {
              // Example trace for the upper range: R.layout.item_tutorial maps to 54, the first
              // switch has no case for it, 54 > 50 holds, and the tag "layout/item_tutorial_0"
              // yields an ItemCardBindingImpl.
              return new ItemCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIDEO: {
            if ("layout/item_video_0".equals(tag)) {
              return new VideoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWIMAGE: {
            if ("layout/item_view_image_0".equals(tag)) {
              return new SelectableItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_image is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTADDSTICKER: {
            if ("layout/layout_add_sticker_0".equals(tag)) {
              return new AddStickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_add_sticker is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCONTROLLERVIDEO: {
            if ("layout/layout_controller_video_0".equals(tag)) {
              return new PlayerControlsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_controller_video is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEMPTY: {
            if ("layout/layout_empty_0".equals(tag)) {
              return new LinearRootBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTVIEWTRIM: {
            if ("layout/layout_view_trim_0".equals(tag)) {
              return new SeekbarScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_view_trim is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUPMOREFILE: {
            if ("layout/popup_more_file_0".equals(tag)) {
              return new FileMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_more_file is invalid. Received: " + tag);
          }
          // This is the top index, 62. A layout registered with a higher index would need its own
          // case added in this switch to be bound.
          case  LAYOUT_VIEWDIALOG: {
            if ("layout/view_dialog_0".equals(tag)) {
              return new VideoDialogBindingImpl(component, view);
            }
            // A present but mismatched tag on the last layout fails the same way as on the others,
            // with the layout's name and the received tag in the message.
            throw new IllegalArgumentException("The tag for view_dialog is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the layout id is not in the table. Every registered id either returns a
    // binding or throws before this point.
    return null;
  }

  /**
   * The multi-view overload never builds a binding. It returns null for a null or empty array and
   * for any id missing from the table. For a registered id it checks the first view's tag and
   * throws if that tag is null, and otherwise still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null-or-empty check comes before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup works as in the single-view overload: an unknown id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on any later views in the array are never
      // read.
      final Object tag = views[0].getTag();
      // The same message and exception type are used as in the single-view overload, so a caller
      // sees one failure for a missing tag whichever overload it used.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whenever no exception was thrown, including for registered layouts whose
    // first view does carry a tag, so callers of this overload must handle a null binding.
    return null;
  }
}
