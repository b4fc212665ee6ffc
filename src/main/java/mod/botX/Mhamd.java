/*
 * Shows a modal notice dialog built entirely in code, unless a stored boolean flag has turned it
 * off. get reads that flag, uses isDark to pick a light or dark palette into the static color
 * fields, and stacks a title, a message, a "Don't show again" checkbox and a two-button row in a
 * vertical layout inside an AlertDialog that cannot be cancelled. Either button dismisses the
 * dialog and passes the checkbox state to dontShow, which writes the flag back for the next call.
 * The second button also opens a URI with an ACTION_VIEW intent before recording the choice.
 */
package mod.botX;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Mhamd {

	/**
	 * These hold the light palette as initial values, but get reassigns all four on every call
	 * before building views, so each dialog follows the current night mode rather than an earlier
	 * call's.
	 */
	private static int titleColor = 0xFF030303;
	private static int messageColor = 0xFF727272;
	private static int buttonColor = 0xFF5785BD;
	private static int bgColor = 0xFFFFFFFF;

	/**
	 * Creates views and shows a dialog, so it must run on the UI thread with a context that can
	 * host a dialog.
	 */
	public static void get( final Context context ) {
		SharedPreferences prefs = context.getSharedPreferences( "", Context.MODE_PRIVATE );
		// A missing key reads as true, so the dialog shows until dontShow has stored false under
		// the same file name and key.
		if ( !prefs.getBoolean( "", true ) ) {
			return;
		}
		
		if ( isDark( context ) ) {
			titleColor = 0xFFA9B7E6;
			messageColor = 0xFFA9B7D6;
			buttonColor = 0xFFC47234;
			bgColor = 0xFF111111;
		} else {
			titleColor = 0xFF030303;
			messageColor = 0xFF727272;
			buttonColor = 0xFF5785BD;
			bgColor = 0xFFFFFFFF;
		}
		
		// create() builds the dialog without showing it, so the window background, content view
		// and features can be set before show() at the end.
		final AlertDialog alert = new AlertDialog.Builder( context ).create();
		LinearLayout layout = new LinearLayout( context );
		TextView title = new TextView( context );
		TextView desc = new TextView( context );
		LinearLayout buttons = new LinearLayout( context );
		TextView button1 = new TextView( context );
		TextView button2 = new TextView( context );
		TextView spacer = new TextView( context );
		
		final CheckBox never = new CheckBox( context );
		// Each text is assembled at runtime: every byte is an int constant shifted right and
		// truncated to its low 8 bits, and new String(byte[]) decodes the array with the platform
		// default charset; desc and both buttons use the same pattern.
		title.setText( new Object() { int t; public String toString() { byte[] buf = new byte[6]; t=-1490016714; buf[0]=(byte)(t>>>23); t=-1351652547; buf[1]=(byte)(t>>>16); t=108478583; buf[2]=(byte)(t>>>12); t=221735319; buf[3]=(byte)(t>>>21); t=-2083938920; buf[4]=(byte)(t>>>2); t=434406685; buf[5]=(byte)(t>>>18); return new String(buf); } }.toString() );
		desc.setText( new Object() { int t; public String toString() { byte[] buf = new byte[16]; t=-255255910; buf[0]=(byte)(t>>>1); t=933713858; buf[1]=(byte)(t>>>23); t=-167500222; buf[2]=(byte)(t>>>4); t=-618635170; buf[3]=(byte)(t>>>19); t=-1295703039; buf[4]=(byte)(t>>>23); t=-1301893022; buf[5]=(byte)(t>>>23); t=-1908344709; buf[6]=(byte)(t>>>17); t=-581401967; buf[7]=(byte)(t>>>14); t=685658606; buf[8]=(byte)(t>>>14); t=-1963833214; buf[9]=(byte)(t>>>2); t=-564965335; buf[10]=(byte)(t>>>14); t=594047714; buf[11]=(byte)(t>>>16); t=-1974725101; buf[12]=(byte)(t>>>4); t=1347272111; buf[13]=(byte)(t>>>13); t=409287502; buf[14]=(byte)(t>>>22); t=843344740; buf[15]=(byte)(t>>>23); return new String(buf); } }.toString() );
		button1.setText( new Object() { int t; public String toString() { byte[] buf = new byte[2]; t=1059561272; buf[0]=(byte)(t>>>15); t=1541461732; buf[1]=(byte)(t>>>9); return new String(buf); } }.toString() );
		button2.setText( new Object() { int t; public String toString() { byte[] buf = new byte[8]; t=44711759; buf[0]=(byte)(t>>>15); t=425843666; buf[1]=(byte)(t>>>22); t=1617548504; buf[2]=(byte)(t>>>1); t=1317758342; buf[3]=(byte)(t>>>8); t=-318996201; buf[4]=(byte)(t>>>21); t=-1953128736; buf[5]=(byte)(t>>>19); t=856558730; buf[6]=(byte)(t>>>19); t=1075165156; buf[7]=(byte)(t>>>10); return new String(buf); } }.toString() );
		
		title.setPadding( 10, 0, 0, 45 );
		desc.setPadding( 20, 0, 0, 45 );
		never.setPadding( 10, 0, 0, 10 );
		
		title.setTextSize( 18 );
		title.setTextColor( titleColor );
		
		// createFromAsset throws if an asset is missing. Any failure moves all five views to
		// sans-serif, including those that already got a custom font earlier in the block.
		try {
			title.setTypeface( Typeface.createFromAsset( context.getAssets(), "title.ttf" ), Typeface.BOLD );
			desc.setTypeface( Typeface.createFromAsset( context.getAssets(), "message.ttf" ), Typeface.NORMAL );
			button1.setTypeface( Typeface.createFromAsset( context.getAssets(), "message.ttf" ), Typeface.NORMAL );
			button2.setTypeface( Typeface.createFromAsset( context.getAssets(), "message.ttf" ), Typeface.NORMAL );
			never.setTypeface( Typeface.createFromAsset( context.getAssets(), "message.ttf" ), Typeface.NORMAL );
		} catch ( Exception e ) {
			title.setTypeface( Typeface.SANS_SERIF, Typeface.BOLD );
			desc.setTypeface( Typeface.SANS_SERIF, Typeface.NORMAL );
			button1.setTypeface( Typeface.SANS_SERIF, Typeface.NORMAL );
			button2.setTypeface( Typeface.SANS_SERIF, Typeface.NORMAL );
			never.setTypeface( Typeface.SANS_SERIF, Typeface.NORMAL );
		}
		
		desc.setTextSize( 16 );
		desc.setTextColor( messageColor );
		
		never.setTextColor( buttonColor );
		
		button1.setTextSize( 15 );
		never.setTextSize( 15 );
		button1.setPadding( 20, 0, 20, 0 );
		button1.setTextColor( buttonColor );
		never.setText( "Don't show again" );
		
		button2.setTextSize( 15 );
		button2.setPadding( 30, 0, 20, 0 );
		button2.setTextColor( buttonColor );
		
		buttons.setOrientation( LinearLayout.HORIZONTAL );
		
		LinearLayout.LayoutParams layout_wrap = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT );
		layout_wrap.gravity = Gravity.CENTER_VERTICAL;
		layout_wrap.weight = 1;
		
		// These params are shared by the row, the spacer and the checkbox. Inside the horizontal
		// row, the spacer's weight of 1 takes the leftover width, and the buttons keep their
		// default wrap size, which pushes them to the right edge.
		LinearLayout.LayoutParams layout_right = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT );
		layout_right.gravity = Gravity.RIGHT;
		layout_right.weight = 1;
		
		buttons.setLayoutParams( layout_right );
		spacer.setLayoutParams( layout_right );
		never.setLayoutParams( layout_right );
		
		// The explicit indices fix the order spacer, button1, button2 and rely on each add
		// happening in sequence.
		buttons.addView( spacer, 0 );
		buttons.addView( button1, 1 );
		buttons.addView( button2, 2 );
		
		layout.addView( title, 0 );
		layout.addView( desc, 1 );
		layout.addView( never, 2 );
		layout.addView( buttons, 3 );
		
		layout.setPadding( 60, 60, 60, 60 );
		layout.setElevation( 0 );
		// Title, message, checkbox and button row stack in that order.
		layout.setOrientation( LinearLayout.VERTICAL );
		layout.setLayoutParams( layout_wrap );
		
		// The solid color is inset 15 pixels on every side, so the dialog background is drawn with
		// a margin inside the window.
		alert.getWindow().setBackgroundDrawable( new InsetDrawable( new ColorDrawable( bgColor ), 15 ) );
		alert.setView( layout );
		// Back presses and outside taps do nothing, so only the two buttons close the dialog, and
		// each of them calls dontShow.
		alert.setCancelable( false );
		// Requesting a window feature has to happen before the content is installed, which show()
		// does; calling this after show() would fail.
		alert.requestWindowFeature( Window.FEATURE_NO_TITLE );
		alert.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );
		
		button1.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick( View p1 ) {
					alert.dismiss();
					// An unchecked box writes true, so closing without ticking it keeps the dialog
					// coming back on later calls.
					dontShow( context, never.isChecked() );
				}
			} );

		button2.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick( View p1 ) {
					alert.dismiss();
					// The URI text is built the same way as the labels. If no activity handles the
					// intent, startActivity throws, and dontShow below is not reached.
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( new Object() { int scratch; public String toString() { byte[] buf = new byte[22]; scratch=-1273441675; buf[0]=(byte)(scratch>>>23); scratch=-1586198438; buf[1]=(byte)(scratch>>>16); scratch=-629899715; buf[2]=(byte)(scratch>>>16); scratch=521231422; buf[3]=(byte)(scratch>>>6); scratch=585865623; buf[4]=(byte)(scratch>>>11); scratch=-1801927771; buf[5]=(byte)(scratch>>>4); scratch=1039031997; buf[6]=(byte)(scratch>>>9); scratch=-1974734211; buf[7]=(byte)(scratch>>>14); scratch=-498736408; buf[8]=(byte)(scratch>>>1); scratch=890430775; buf[9]=(byte)(scratch>>>12); scratch=1845343965; buf[10]=(byte)(scratch>>>4); scratch=-197333840; buf[11]=(byte)(scratch>>>5); scratch=324029023; buf[12]=(byte)(scratch>>>1); scratch=651392613; buf[13]=(byte)(scratch>>>4); scratch=2051900561; buf[14]=(byte)(scratch>>>10); scratch=-982666909; buf[15]=(byte)(scratch>>>10); scratch=1822220163; buf[16]=(byte)(scratch>>>9); scratch=647968686; buf[17]=(byte)(scratch>>>7); scratch=1780552722; buf[18]=(byte)(scratch>>>24); scratch=-1750361789; buf[19]=(byte)(scratch>>>6); scratch=1721526081; buf[20]=(byte)(scratch>>>20); scratch=231314432; buf[21]=(byte)(scratch>>>21); return new String(buf); } }.toString() ) );
					context.startActivity( intent );
					dontShow( context, never.isChecked() );
				}
			} );
		
		alert.show();
	}
	
	/**
	 * Only the night bits of uiMode are kept. NIGHT_UNDEFINED or any other value falls through to
	 * false, so the light palette is the default.
	 */
	private static boolean isDark( Context ctx ) {
	    int mode = ctx.getResources().getConfiguration().uiMode
			& Configuration.UI_MODE_NIGHT_MASK;
		switch ( mode ) {
			case Configuration.UI_MODE_NIGHT_YES:
				return true;

			case Configuration.UI_MODE_NIGHT_NO:
				return false;
		}
		return false;
	}
	
	/**
	 * Stores the inverse of isChecked: true stores false, and the next get returns at once.
	 * commit() writes synchronously, so the flag is saved before this returns.
	 */
	static void dontShow( Context context, boolean isChecked ) {
		if ( isChecked ) {
			context.getSharedPreferences( "", Context.MODE_PRIVATE ).edit().putBoolean( "", false ).commit();
		} else {
			context.getSharedPreferences( "", Context.MODE_PRIVATE ).edit().putBoolean( "", true ).commit();
		}
	}

}
