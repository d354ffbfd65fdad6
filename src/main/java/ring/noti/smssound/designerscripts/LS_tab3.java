/*
 * Gives pagefav the whole layout area. The views are scaled at rate 0.3, then pagefav's left and
 * top are set to 0 and its size to Width by Height.
 */
package ring.noti.smssound.designerscripts;

public class LS_tab3{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw,
    int Width, int Height, float Scale)
    throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
vw.get("pagefav").vw.setLeft((int)(0));
vw.get("pagefav").vw.setTop((int)(0));
// Full size: 100% of each dimension.
vw.get("pagefav").vw.setWidth((int)((100d / 100d * Width)));
vw.get("pagefav").vw.setHeight((int)((100d / 100d * Height)));

}
}
