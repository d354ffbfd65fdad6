/*
 * Applies only the general scale pass. The rate is set to 0.3 and the views in the map are scaled,
 * with none given an explicit position or size.
 */
package ring.noti.smssound.designerscripts;

public class LS_layout{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw,
    int Width, int Height, float Scale)
    throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);

}
}
