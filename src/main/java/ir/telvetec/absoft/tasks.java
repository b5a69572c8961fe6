/*
 * Static helpers for an Android app built on the B4A runtime. They detect installed packages,
 * force the layout direction, and open a Telegram join link in whichever known Telegram client is
 * installed. They also exit when the app's package name differs from an expected value, open
 * market pages, and adjust fonts, text shadows, the navigation-bar colour and activity
 * transitions. Helpers that need the activity or context use ba.processBA when it is set and ba
 * otherwise. _openlinktelegram hands each candidate package to _check_telegram through the static
 * _txt_telegram field rather than a parameter. It then calls _setactivityanimation right after
 * starting the activity. Every String-returning helper returns an empty string.
 */
package ir.telvetec.absoft;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4j.object.JavaObject;

public class tasks
{
	/**
	 * Single module instance; the market helpers reach the main module through its _main field.
	 */
	private static tasks mostCurrent = new tasks();

	public static Object getObject()
	{
		// The module is used only through its static methods and has no wrapped object, so asking
		// for one always throws.
		throw new RuntimeException("Code module does not support this method.");
	}

	public Common __c = null;

	/**
	 * References to other modules of the app; in this code only _main is read, through
	 * mostCurrent.
	 */
	public httputils2service _httputils2service = null;
	public main _main = null;
	public starter _starter = null;
	public pushactivity _pushactivity = null;
	public pushejsonservice _pushejsonservice = null;
	public pushejson_2 _pushejson_2 = null;
	public notif_chanel _notif_chanel = null;
    /**
     * Shared input for _check_telegram. _openlinktelegram overwrites it on each loop pass, so
     * after that method returns it holds the last package name tried.
     */
    public static String _txt_telegram = "";

	public static boolean _check_package_google(BA ba) throws Exception
	{
		// Scans the full installed-package list on every call. An empty list skips the loop and
		// yields false, and the loop stops at the first exact match.
		PackageManagerWrapper _pm = new PackageManagerWrapper();
		List li = _pm.GetInstalledPackages();
		boolean haspackage = false;

		for (int i = 0; i <= li.getSize()-1; i++) {
			if (li.Get(i).equals("com.google.android.gms")) {
				haspackage = true;
				break;
			}
		}

		return haspackage;
	}

	public static boolean _check_telegram(BA ba) throws Exception
	{
		PackageManagerWrapper _pm = new PackageManagerWrapper();
		// Same scan as _check_package_google, but the target package name is read from
		// _txt_telegram. That field must be set before this call; its reset value is the empty
		// string.
		List li = _pm.GetInstalledPackages();
		boolean haspackage = false;

		for (int i = 0; i <= li.getSize()-1; i++) {
			if (li.Get(i).equals(_txt_telegram)) {
				haspackage = true;
				break;
			}
		}

		return haspackage;
	}

	public static String _forceltrsupported(BA ba,ConcreteViewWrapper _view) throws Exception
	{
		JavaObject jo = new JavaObject();

		JavaObject jov = new JavaObject();
		jov.InitializeStatic("android.view.View");

		// SDK_INT is read reflectively from Build.VERSION. The check sdk > 16 limits the call to
		// API 17 and later, where View.setLayoutDirection exists; on older devices the view is
		// left unchanged.
		double sdk = BA.ObjectToNumber(jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"));

		if (sdk > 16) {
			jo.setObject(_view.getObject());
			jo.RunMethod("setLayoutDirection", new Object[]{jov.GetField("LAYOUT_DIRECTION_LTR")});
		}

		return "";
	}

	public static String _forcertlsupported(BA ba) throws Exception
	{
		JavaObject jo = new JavaObject();
		JavaObject jov = new JavaObject();
		jov.InitializeStatic("android.view.View");

		double sdk = BA.ObjectToNumber(jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"));

		if (sdk > 16) {
			// Applies RTL to the current activity window's decor view, so the whole screen flips
			// rather than a single view.
			jo.InitializeContext((ba.processBA != null) ? ba.processBA : ba)
					.RunMethodJO("getWindow", (Object[]) Common.Null)
					.RunMethodJO("getDecorView", (Object[]) Common.Null)
					.RunMethod("setLayoutDirection", new Object[]{jov.GetField("LAYOUT_DIRECTION_RTL")});
					}

		return "";
	}

	public static String _openlinktelegram(BA ba,String code_telegram) throws Exception
	{
		try {
			IntentWrapper ia = new IntentWrapper();
			// A VIEW intent on a URL lets the system choose a handler. If no listed client is
			// installed, setPackage is never called and resolution is left to the system.
			String s = "https://telegram.me/joinchat/" + code_telegram;
			ia.Initialize("android.intent.action.VIEW", s);

			JavaObject jo = new JavaObject();

			jo.setObject(ia.getObject());

			//لیست پکیج های تلگرام

			String[] _array_telegram = new String[] {"", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "" ,"" ,"" ,"" ,""};

			_array_telegram[0] = "org.telegram.messenger";
			_array_telegram[1] = "com.hanista.mobogram";
			_array_telegram[2] = "ir.persianfox.messenger";
			_array_telegram[3] = "org.telegram.plus";
			_array_telegram[4] = "com.hanista.mobogram.two";
			_array_telegram[5] = "ir.felegram";
			_array_telegram[6] = "ir.teletalk.app";
			_array_telegram[7] = "ir.alimodaresi.mytelegram";
			_array_telegram[8] = "ir.rrgc.telegram";
			_array_telegram[9] = "com.hanista.mobogram.three";
			_array_telegram[10] = "org.telegram.engmariaamani.messenger";
			_array_telegram[11] = "org.telegram.igram";
			_array_telegram[12] = "ir.ahoura.messenger";
			_array_telegram[13] = "com.shaltouk.mytelegram";
			_array_telegram[14] = "ir.ilmili.telegraph";
			_array_telegram[15] = "ir.pishroid.telehgram";
			_array_telegram[16] = "com.goldengram";
			_array_telegram[17] = "com.telegram.hame.mohamad";
			_array_telegram[18] = "ir.amatis.vistagram";
			_array_telegram[19] = "org.mygram";
			_array_telegram[20] = "org.securetelegram.messenger";
			_array_telegram[21] = "com.mihan.mihangram";
			_array_telegram[22] = "com.telepersian.behdadsystem";
			_array_telegram[23] = "com.negaheno.mrtelegram";
			_array_telegram[24] = "com.telegram.messenger";
			_array_telegram[25] = "ir.samaanak.purpletg";
			_array_telegram[26] = "com.ongram";
			_array_telegram[27] = "com.parmik.mytelegram";
			_array_telegram[28] = "life.telegram.messenger";
			_array_telegram[29] = "com.baranak.turbogramf";
			_array_telegram[30] = "com.baranak.tsupergram";
			_array_telegram[31] = "com.negahetazehco.cafetelegram";
			_array_telegram[32] = "ir.javan.messenger";
			_array_telegram[33] = "org.abbasnaghdi.messenger";
			_array_telegram[34] = "com.baranak.turbogram";
			_array_telegram[35] = "org.ir.talaeii";
			_array_telegram[36] = "org.vidogram.messenger";
			_array_telegram[37] = "com.parsitelg.telegram";
			_array_telegram[38] = "ir.android.telegram.post";
			_array_telegram[39] = "telegram.plus";
			_array_telegram[40] = "com.eightgroup.torbo_geram";
			_array_telegram[41] = "org.khalkhaloka.messenger";
			_array_telegram[42] = "com.groohan.telegrampronew";
			_array_telegram[43] = "com.goftagram.telegram";
			_array_telegram[44] = "com.Dorgram";
			_array_telegram[45] = "com.bartarinhagp.telenashenas";
			_array_telegram[46] = "org.kral.gram";
			_array_telegram[47] = "com.farishsoft.phono";
			_array_telegram[48] = "ir.talayenaaab.teleg";
			_array_telegram[49] = "hamidhp88dev.mytelegram";
			_array_telegram[50] = "ir.zinutech.android.persiangram";
			_array_telegram[51] = "org.abbasnaghdi.messengerpay";

			//اگر تلگرام نصب بود برای لینک پکج تلگرام میزارد

			for (int i = 0; i <= _array_telegram.length-1; i++) {
				String name_package = _array_telegram[i];

				_txt_telegram = name_package;

				if (_check_telegram(ba)) {

					jo.RunMethod("setPackage", new Object[]{_txt_telegram});

					break;
				}
			}

			// The transition override must follow startActivity immediately, so the animation call
			// comes after it.
			Common.StartActivity(ba, ia.getObject());
			_setactivityanimation(ba,"zoom_enter1","zoom_exit1");
		} catch (Exception _ex) {
			((ba.processBA == null) ? ba : ba.processBA).setLastException(_ex);
			Common.Log(Common.LastException(ba).getMessage());
			Common.ToastMessageShow("برنامه تلگرام بر روی دستگاه شما نصب نمی‌باشد", false);
		}

		return "";
	}

	public static String _package_name(BA ba,String _package_code) throws Exception
	{
		// Compares the running app's package name with the expected one and exits the application
		// on any mismatch. A matching name returns normally.
		if (Common.Not(Common.Application.getPackageName().equals(_package_code))) {
			Common.ExitApplication();
		}

		return "";
	}

	public static String _process_globals() throws Exception
	{
        // Runs once per process to reset the shared package-name field.
        _txt_telegram = "";

		return "";
	}

	public static String _rate_application(BA ba) throws Exception
	{
		try {
			// Tries the first market page. If that call throws, the exception is recorded and a
			// second market call is made; that fallback sits outside the try, so its own failures
			// reach the caller.
			mostCurrent._main._aria.Cafebazaar_SafheNazar(Common.Application.getPackageName());
		} catch (Exception _ex) {
			((ba.processBA != null) ? ba.processBA : ba).setLastException(_ex);

			mostCurrent._main._aria.AllMarkets_SafheBarname(Common.Application.getPackageName());
		}

		return "";
	}

	public static String _resetuserfontscale(BA ba,PanelWrapper _panel) throws Exception
	{
		Accessibility acc = new Accessibility();
		ConcreteViewWrapper cvw = new ConcreteViewWrapper();
		// Walks the panel recursively. Each text size is divided by the user's font scale, so 18
		// at scale 1.5 becomes 12, undoing system scaling. Each call divides again, so it must run
		// only once per view tree.
		for (int index=0 ;index<_panel.getSize(); index++) {
			cvw.setObject(_panel.Get(index));
			// Container views are recursed into rather than resized; a spinner, though a ViewGroup,
			// is resized.
			if (cvw.getObjectOrNull() instanceof ViewGroup && !(cvw.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner)) {
				_resetuserfontscale(ba,AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), cvw.getObject()));
			}
			else if (cvw.getObjectOrNull() instanceof TextView) {
				LabelWrapper lbl = new LabelWrapper();
				lbl.setObject((TextView)cvw.getObject());
				lbl.setTextSize(lbl.getTextSize()/Accessibility.GetUserFontScale());
			}
			else if (cvw.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner) {
				SpinnerWrapper spinner = new SpinnerWrapper();
				spinner.setObject((SpinnerWrapper.B4ASpinner)cvw.getObject());
				spinner.setTextSize(spinner.getTextSize()/Accessibility.GetUserFontScale());
			}
			else if (cvw.getObjectOrNull() instanceof EditText) {
				EditTextWrapper ed = new EditTextWrapper();
				ed.setObject((EditText)cvw.getObject());
				ed.setTextSize(ed.getTextSize()/Accessibility.GetUserFontScale());
			}
			else if (cvw.getObjectOrNull() instanceof Button) {
				ButtonWrapper btn = new ButtonWrapper();
				btn.setObject((Button)cvw.getObject());
				btn.setTextSize(btn.getTextSize()/Accessibility.GetUserFontScale());
			}
			else if (cvw.getObjectOrNull() instanceof CheckBox) {
				CompoundButtonWrapper.CheckBoxWrapper chk = new CompoundButtonWrapper.CheckBoxWrapper();
				chk.setObject((CheckBox)cvw.getObject());
				chk.setTextSize(chk.getTextSize()/Accessibility.GetUserFontScale());
			}
			else if (cvw.getObjectOrNull() instanceof RadioButton) {
				CompoundButtonWrapper.RadioButtonWrapper rdo = new CompoundButtonWrapper.RadioButtonWrapper();
				rdo.setObject((RadioButton)cvw.getObject());
				rdo.setTextSize(rdo.getTextSize()/Accessibility.GetUserFontScale());
			}
		}

		return "";
	}

	public static String _safhe_tosedahandeh(BA ba) throws Exception
	{
		try {
			mostCurrent._main._aria.Cafebazaar_SafheToseDahande("jazebe");
		} catch (Exception _ex) {
			((ba.processBA != null) ? ba.processBA : ba).setLastException(_ex);
            // Same fallback pattern as _rate_application: record the exception, then open the
            // app's page through the second call.
            mostCurrent._main._aria.AllMarkets_SafheBarname(Common.Application.getPackageName());
		}
		return "";
	}

	public static String _setactivityanimation(BA ba,String _newanimenter, String _oldanimenter) throws Exception
	{
		Reflection r = new Reflection();
		// Looks up the app's package name from BA, then resolves the named R.anim fields to
		// resource ids. A name with no matching anim resource makes the lookup fail and the
		// exception propagate.
		String packageName = BA.ObjectToString(r.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
		int enter = (int) BA.ObjectToNumber(r.GetStaticField(packageName + ".R$anim", _newanimenter));
		int exit = (int) BA.ObjectToNumber(r.GetStaticField(packageName + ".R$anim", _oldanimenter));
		r.Target = r.GetActivity((ba.processBA != null) ? ba.processBA : ba);

		// RunMethod4 names the primitive parameter types explicitly, so
		// overridePendingTransition(int, int) is matched rather than a boxed-Integer signature.
		r.RunMethod4("overridePendingTransition", new Object[]{enter, exit}, new String[]{"java.lang.int", "java.lang.int"});

		return "";
	}

	public static String _setnavigationbarcolor(BA ba,int _color) throws Exception
	{
		JavaObject jo = new JavaObject();

		jo.InitializeStatic("android.os.Build$VERSION");
		double sdk = BA.ObjectToNumber(jo.GetField("SDK_INT"));

		// The check sdk > 20 limits the call to API 21 and later, where
		// Window.setNavigationBarColor exists; on older devices nothing happens.
		if (sdk > 20) {
			jo.InitializeContext((ba.processBA != null) ? ba.processBA : ba)
					.RunMethodJO("getWindow", (Object[]) Common.Null)
					.RunMethod("setNavigationBarColor", new Object[] { _color });
		}

		return "";
	}

	public static String _settextshadow(BA ba,ConcreteViewWrapper _c, float _radius, float _dx, float _dy, int _color) throws Exception
	{
		Reflection r= new Reflection();
		r.Target = _c.getObject();
		// setShadowLayer(float radius, float dx, float dy, int color) is called by reflection with
		// explicit primitive types, so the target view must be a TextView or otherwise have that
		// method.
		r.RunMethod4("setShadowLayer", new Object[]{_radius, _dx, _dy, _color}, new String[]{"java.lang.float","java.lang.float", "java.lang.float", "java.lang.int"});

		return "";
	}

	public static String _settypeface(BA ba,PanelWrapper _panel, TypefaceWrapper _f, float _size) throws Exception
	{
		ConcreteViewWrapper cvw = new ConcreteViewWrapper();
		// Every TextView found at any depth gets both the typeface and the size. Any other
		// ViewGroup is recursed into, and all remaining views are left unchanged.
		for (int index=0 ;index<_panel.getSize(); index++) {
			cvw.setObject(_panel.Get(index));
			if (cvw.getObjectOrNull() instanceof TextView) {
				LabelWrapper lblTmp = new LabelWrapper();
				lblTmp.setObject((TextView)cvw.getObject());
				lblTmp.setTypeface(_f.getObject());
				lblTmp.setTextSize(_size);
			}
			else if (cvw.getObjectOrNull() instanceof ViewGroup) {
				_settypeface(ba,AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), cvw.getObject()), _f, _size);
			}
		}

		return "";
	}
}
