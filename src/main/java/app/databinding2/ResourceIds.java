/*
 * Collects named int ids as static fields so code can refer to them by name. All but one are
 * compile-time constants that the compiler copies into each caller, so a changed value here
 * reaches callers only when they are recompiled. The values rise in the same order as the
 * alphabetical names.
 */
package app.databinding2;

public final class ResourceIds {
   public static final int action_container = 2131296307;
   public static final int action_divider = 2131296309;
   public static final int action_image = 2131296319;
   public static final int action_text = 2131296341;
   public static final int actions = 2131296342;
   public static final int async = 2131296355;
   /**
    * Declared without a value and set once in the static block, so it is not a constant
    * expression: callers read it at run time, and it cannot serve as a switch case label.
    */
   public static final int bindingcollectiondapter_list_id;
   public static final int blocking = 2131296365;
   public static final int bottom = 2131296366;
   public static final int chronometer = 2131296397;
   public static final int dataBinding = 2131296432;
   public static final int end = 2131296467;
   public static final int forever = 2131296485;
   public static final int icon = 2131296502;
   public static final int icon_group = 2131296503;
   public static final int info = 2131296509;
   public static final int italic = 2131296512;
   public static final int item_touch_helper_previous_elevation = 2131296513;
   public static final int left = 2131296520;
   public static final int line1 = 2131296522;
   public static final int line3 = 2131296523;
   public static final int none = 2131296605;
   public static final int normal = 2131296606;
   public static final int notification_background = 2131296611;
   public static final int notification_main_column = 2131296612;
   public static final int notification_main_column_container = 2131296613;
   public static final int onAttachStateChangeListener = 2131296619;
   public static final int onDateChanged = 2131296620;
   public static final int right = 2131296692;
   public static final int right_icon = 2131296693;
   public static final int right_side = 2131296694;
   public static final int start = 2131296768;
   public static final int tag_transition_group = 2131296791;
   public static final int tag_unhandled_key_event_manager = 2131296792;
   public static final int tag_unhandled_key_listeners = 2131296793;
   public static final int text = 2131296796;
   public static final int text2 = 2131296797;
   public static final int textWatcher = 2131296802;
   public static final int time = 2131296813;
   public static final int title = 2131296817;
   public static final int top = 2131296826;

   static {
      // Runs when the class is first initialized; a second assignment to this final field would
      // not compile.
      bindingcollectiondapter_list_id = 2131296364;
   }
}
