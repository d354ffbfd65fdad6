/*
 * Lays out one list row. Panel pn1 takes the full width and a tenth of the height, and each
 * control inside it is sized as a share of Height, made square, and placed vertically within pn1.
 * bt_play sits at the left edge, four square buttons stack leftward from the right edge, and lbl1
 * fills the gap between them. Each position is read back from views set earlier, so statement
 * order matters: moving a line above the ones it reads would use old sizes.
 */
package ring.noti.smssound.designerscripts;

public class LS_item{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw,
    int Width, int Height, float Scale)
    throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
vw.get("pn1").vw.setLeft((int)(0));
vw.get("pn1").vw.setTop((int)(0));
vw.get("pn1").vw.setWidth((int)((100d / 100d * Width)));
vw.get("pn1").vw.setHeight((int)((10d / 100d * Height)));
// With Height 2000, bt_play is 110 high. pn1 must already be 200 high for the centering below,
// which gives a top of 100 - 55 = 45.
vw.get("bt_play").vw.setHeight((int)((5.5d / 100d * Height)));
vw.get("bt_play").vw.setLeft((int)((3d / 100d * Width)));
vw.get("bt_play").vw.setTop((int)((vw.get("pn1").vw.getHeight()) / 2d - (vw.get("bt_play").vw.getHeight()) / 2d));
vw.get("bt_play").vw.setWidth((int)(vw.get("bt_play").vw.getHeight()));
vw.get("fav_img").vw.setHeight((int)((5.2d / 100d * Height)));
vw.get("fav_img").vw.setWidth((int)(vw.get("fav_img").vw.getHeight()));
// The buttons are placed right to left with 3% gaps, each from the previous one's left edge:
// fav_img 866, notifi_btn 736, alarm_btn 606, ring_btn 476.
vw.get("fav_img").vw.setLeft((int)((vw.get("pn1").vw.getWidth()) - vw.get("fav_img").vw.getWidth() - (3d / 100d * Width)));
vw.get("fav_img").vw.setTop((int)((vw.get("pn1").vw.getHeight()) / 2d - (vw.get("fav_img").vw.getHeight()) / 2d));
vw.get("notifi_btn").vw.setHeight((int)((5d / 100d * Height)));
vw.get("notifi_btn").vw.setWidth((int)(vw.get("notifi_btn").vw.getHeight()));
vw.get("notifi_btn").vw.setLeft((int)((vw.get("fav_img").vw.getLeft()) - vw.get("notifi_btn").vw.getWidth() - (3d / 100d * Width)));
vw.get("notifi_btn").vw.setTop((int)((vw.get("pn1").vw.getHeight()) / 2d - (vw.get("notifi_btn").vw.getHeight()) / 2d));
vw.get("alarm_btn").vw.setHeight((int)((5d / 100d * Height)));
vw.get("alarm_btn").vw.setWidth((int)(vw.get("alarm_btn").vw.getHeight()));
vw.get("alarm_btn").vw.setLeft((int)((vw.get("notifi_btn").vw.getLeft()) - vw.get("alarm_btn").vw.getWidth() - (3d / 100d * Width)));
// alarm_btn takes fav_img's top, 48 in the example, and ring_btn takes alarm_btn's. notifi_btn has
// the same 100 height but is centered, at 50.
vw.get("alarm_btn").vw.setTop((int)(vw.get("fav_img").vw.getTop()));
vw.get("ring_btn").vw.setHeight((int)((5d / 100d * Height)));
vw.get("ring_btn").vw.setWidth((int)(vw.get("ring_btn").vw.getHeight()));
vw.get("ring_btn").vw.setLeft((int)((vw.get("alarm_btn").vw.getLeft()) - vw.get("ring_btn").vw.getWidth() - (3d / 100d * Width)));
vw.get("ring_btn").vw.setTop((int)(vw.get("alarm_btn").vw.getTop()));
// lbl1 spans pn1's full height. Its left edge is 3% past bt_play's right edge: 30 + 110 + 30 =
// 170.
vw.get("lbl1").vw.setHeight((int)((vw.get("pn1").vw.getHeight())));
vw.get("lbl1").vw.setTop((int)(0));
vw.get("lbl1").vw.setLeft((int)((vw.get("bt_play").vw.getLeft()) + vw.get("bt_play").vw.getWidth() + (3d / 100d * Width)));
// The label ends 3% before ring_btn: 476 - 170 - 30 = 276 wide.
vw.get("lbl1").vw.setWidth((int)((vw.get("ring_btn").vw.getLeft()) - ((vw.get("bt_play").vw.getLeft()) + vw.get("bt_play").vw.getWidth() + (3d / 100d * Width)) - (3d / 100d * Width)));

}
}
