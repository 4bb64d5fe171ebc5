/*
 * Holds integer color resource ids as static final int constants, with no logic. The Java compiler
 * inlines such constants into every class that reads them, so a changed value reaches a caller
 * only after that caller is recompiled. Names are in text order, and values rise in the same
 * order.
 */
package com.rentevik.reachview3;

/**
 * Color resource ids.
 */
public final class ColorResources {

  /**
   * Values rise by one per entry from 0x7f060000 to 0x7f060028. Later runs start after gaps, so
   * adding an offset to one id need not land on the next name shown.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;

  /**
   * Every name ending in _dark has its _light twin on the next value, with the dark one first.
   */
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060002;

  public static final int abc_btn_colored_text_material = 0x7f060003;

  public static final int abc_color_highlight_material = 0x7f060004;

  /**
   * This entry and the one below pair a base name with a _light variant, not a _dark and _light
   * pair.
   */
  public static final int abc_decor_view_status_guard = 0x7f060005;

  public static final int abc_decor_view_status_guard_light = 0x7f060006;

  public static final int abc_hint_foreground_material_dark = 0x7f060007;

  public static final int abc_hint_foreground_material_light = 0x7f060008;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;

  public static final int abc_primary_text_material_dark = 0x7f06000b;

  public static final int abc_primary_text_material_light = 0x7f06000c;

  /**
   * The four search-url entries take consecutive values from 0x7f06000d to 0x7f060010: the base
   * name first, then normal, pressed and selected.
   */
  public static final int abc_search_url_text = 0x7f06000d;

  public static final int abc_search_url_text_normal = 0x7f06000e;

  public static final int abc_search_url_text_pressed = 0x7f06000f;

  public static final int abc_search_url_text_selected = 0x7f060010;

  public static final int abc_secondary_text_material_dark = 0x7f060011;

  public static final int abc_secondary_text_material_light = 0x7f060012;

  public static final int abc_tint_btn_checkable = 0x7f060013;

  public static final int abc_tint_default = 0x7f060014;

  public static final int abc_tint_edittext = 0x7f060015;

  public static final int abc_tint_seek_thumb = 0x7f060016;

  public static final int abc_tint_spinner = 0x7f060017;

  public static final int abc_tint_switch_track = 0x7f060018;

  public static final int accent_material_dark = 0x7f060019;

  public static final int accent_material_light = 0x7f06001a;

  /**
   * The two androidx_core entries declare only a light variant, with no dark twin.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06001b;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06001c;

  public static final int background_floating_material_dark = 0x7f06001d;

  public static final int background_floating_material_light = 0x7f06001e;

  public static final int background_material_dark = 0x7f06001f;

  public static final int background_material_light = 0x7f060020;

  public static final int bright_foreground_disabled_material_dark = 0x7f060021;

  public static final int bright_foreground_disabled_material_light = 0x7f060022;

  public static final int bright_foreground_inverse_material_dark = 0x7f060023;

  public static final int bright_foreground_inverse_material_light = 0x7f060024;

  public static final int bright_foreground_material_dark = 0x7f060025;

  public static final int bright_foreground_material_light = 0x7f060026;

  public static final int button_material_dark = 0x7f060027;

  public static final int button_material_light = 0x7f060028;

  /**
   * A gap comes before this entry: after 0x7f060028 the next value is 0x7f060095.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f060095;

  public static final int dim_foreground_disabled_material_light = 0x7f060096;

  public static final int dim_foreground_material_dark = 0x7f060097;

  public static final int dim_foreground_material_light = 0x7f060098;

  public static final int error_color_material_dark = 0x7f060099;

  public static final int error_color_material_light = 0x7f06009a;

  public static final int foreground_material_dark = 0x7f06009b;

  public static final int foreground_material_light = 0x7f06009c;

  public static final int highlighted_text_material_dark = 0x7f06009d;

  public static final int highlighted_text_material_light = 0x7f06009e;

  /**
   * After a gap from 0x7f06009e, the twelve material_ color names fill 0x7f0600a4 to 0x7f0600af.
   * They are sorted as text, so material_grey_50 falls between material_grey_300 and
   * material_grey_600.
   */
  public static final int material_blue_grey_800 = 0x7f0600a4;

  public static final int material_blue_grey_900 = 0x7f0600a5;

  public static final int material_blue_grey_950 = 0x7f0600a6;

  public static final int material_deep_teal_200 = 0x7f0600a7;

  public static final int material_deep_teal_500 = 0x7f0600a8;

  public static final int material_grey_100 = 0x7f0600a9;

  public static final int material_grey_300 = 0x7f0600aa;

  public static final int material_grey_50 = 0x7f0600ab;

  public static final int material_grey_600 = 0x7f0600ac;

  public static final int material_grey_800 = 0x7f0600ad;

  public static final int material_grey_850 = 0x7f0600ae;

  public static final int material_grey_900 = 0x7f0600af;

  /**
   * The notification_ entries take 0x7f0600f3 and 0x7f0600f4. The next entry skips 0x7f0600f5, and
   * 0x7f0600fe is skipped before ripple_material_dark.
   */
  public static final int notification_action_color_filter = 0x7f0600f3;

  public static final int notification_icon_bg_color = 0x7f0600f4;

  public static final int primary_dark_material_dark = 0x7f0600f6;

  public static final int primary_dark_material_light = 0x7f0600f7;

  public static final int primary_material_dark = 0x7f0600f8;

  public static final int primary_material_light = 0x7f0600f9;

  public static final int primary_text_default_material_dark = 0x7f0600fa;

  public static final int primary_text_default_material_light = 0x7f0600fb;

  public static final int primary_text_disabled_material_dark = 0x7f0600fc;

  public static final int primary_text_disabled_material_light = 0x7f0600fd;

  public static final int ripple_material_dark = 0x7f0600ff;

  public static final int ripple_material_light = 0x7f060100;

  public static final int secondary_text_default_material_dark = 0x7f060101;

  public static final int secondary_text_default_material_light = 0x7f060102;

  public static final int secondary_text_disabled_material_dark = 0x7f060103;

  public static final int secondary_text_disabled_material_light = 0x7f060104;

  public static final int switch_thumb_disabled_material_dark = 0x7f060105;

  public static final int switch_thumb_disabled_material_light = 0x7f060106;

  public static final int switch_thumb_material_dark = 0x7f060107;

  public static final int switch_thumb_material_light = 0x7f060108;

  public static final int switch_thumb_normal_material_dark = 0x7f060109;

  public static final int switch_thumb_normal_material_light = 0x7f06010a;

  /**
   * The values 0x7f06010b and 0x7f06010c are skipped. The tooltip pair holds the highest values
   * here.
   */
  public static final int tooltip_background_dark = 0x7f06010d;

  public static final int tooltip_background_light = 0x7f06010e;
}
