/*
 * Runs the sign-up screen: it loads the dropdown options, checks the form, posts the new account
 * to the server and then logs the user in. On creation a background task fetches every dropdown
 * list in the chosen language, stores each one as an option-markup string in the static language
 * fields, and fills the country spinner from that string. Submitting runs the form checks, stores
 * the fields in share, builds the request pairs and posts the signup on a worker thread; the
 * handler then parses the reply on the UI thread. A success reply starts a second worker that logs
 * in with the same username and password, saves session values to preferences and opens menupage.
 * The res and nameValuePairs fields are shared by all of these steps, and the destroyed flag stops
 * late callbacks from touching a finished activity.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Runnable so that run() can serve as the body of the signup worker thread started from
 * chk_emptyfield.
 */
public class NewRegisteration extends ApplicationSessionActivity implements Runnable {
    /**
     * Raw reply text written by whichever background request ran last: dropdowns, signup or login.
     * Each UI-thread reader takes the value the latest worker left here.
     */
    String res = "";
    /**
     * Copy of the dropdown reply that parse() reads, so parsing does not depend on later writes to
     * res.
     */
    String jString = "";

    static final int DATE_DIALOG_ID = 0;

    private int mYear;
    private int mMonth;
    private int mDay;
    SharedPreferences app_preferences;
    /**
     * Static, and set only by populateList; the signup and login workers each make their own local
     * HttpRequest instead.
     */
    public static HttpRequest http;
    AlertMessages messages;
    List<NameValuePair> nameValuePairs;
    /**
     * Reassigned for each operation (loading, saving, logging in). Whoever finishes an operation
     * dismisses whichever dialog this field holds at that moment.
     */
    public ProgressDialog pd;
    /**
     * Set in onDestroy; the handler, the login callback and the dropdown task all return early
     * when it is true, so they don't touch views or dialogs of a destroyed activity.
     */
    boolean destroyed;
    /**
     * Sets up the session listeners, shows a loading dialog, starts the dropdown fetch, applies
     * localized labels and wires the submit and terms-tick buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // The session-start and session-stop callbacks forward to Utils so that foreground and
         // background transitions are reported for this screen.
         setOnSessionStartedListener(new ApplicationSessionActivity.SessionStartedListener() {
             @Override
             public void onSessionStarted() {
                 Log.e("ApplicationSession", "Starting session.");
                 Utils.applicationWillEnterForeground(NewRegisteration.this);
             }
         });
        
         setOnSessionStoppedListener(new ApplicationSessionActivity.SessionStoppedListener() {
             @Override
             public void onSessionStopped() {
                 Log.e("ApplicationSession", "Stopping session.");
                 Utils.applicationdidenterbackground(NewRegisteration.this);
             }
         });
        setContentView(R.layout.newregisteration);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        messages = new AlertMessages(NewRegisteration.this);
        // The loading dialog is cancelable, so the user can close it early; the spinner is still
        // filled once the fetch finishes, and onPostExecute dismisses whichever dialog pd holds
        // then.
        pd = ProgressDialog.show(this, "", language.progress_loading[language.language], true, true);
        // Fetches the dropdowns off the UI thread; the country spinner is only filled in
        // onPostExecute, so it is empty until the request returns.
        new PopulateListOperation().execute("");
        // Labels come from static per-language arrays indexed by language.language, so they are in
        // place before the network reply arrives.
        setlanguage();
        // b1 tracks whether the terms tick is shown as accepted; the form always starts unticked.
        b1 = false;
        final Button btn_reg_submit = (Button) findViewById(R.id.reg_submit_btn);
        btn_reg_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                  chk_emptyfield();
            }
        });
        ((ImageButton) findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.tick);
        ((ImageButton) findViewById(R.id.btn_tick)).setOnClickListener(new View.OnClickListener(){
            @Override

            public void onClick(View v) {
                // Tapping an accepted tick clears it straight away and resets
                // share.condition_accepted; tapping an unticked box opens the terms screen
                // instead, and only its result can set the tick.
                if(b1){
                    ((ImageButton) findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.tick);
                    b1 = false;
                    share.condition_accepted=false;
                }
                else{
                    // Request code 1 is the only code onActivityResult handles.
                    Intent i = new Intent(NewRegisteration.this,term_condition.class);
                    startActivityForResult(i, 1);
                }
            }});
    }
    /**
     * Handles the terms screen's reply. RESULT_OK shows the ticked image and sets both b1 and
     * share.condition_accepted; a cancel only logs and leaves the current state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // See which child activity is calling us back.
        switch (requestCode) {
            case 1:
                Log.e("PELVEREN", "RESULT CODE"+resultCode);
                // The case has no break before default, but default only breaks, so falling
                // through changes nothing.
                if (resultCode == RESULT_OK) {
                    Log.e("PELVEREN", "OK");
                    
                    ((ImageButton) findViewById(R.id.btn_tick)).setBackgroundResource(R.drawable.ticke_yes);
                    b1=true;
                    share.condition_accepted=true;
               
                
                } if (resultCode == RESULT_CANCELED) {
                    Log.e("PELVEREN", "CANCEL");
                }
            default:
                break;
        }
    }    
    /**
     * Created while the activity is being built, on the UI thread, so messages sent from the
     * worker threads are handled on the UI thread, where dialogs and views can be used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Returns before pd.dismiss(), so a message that arrives after destruction touches
            // nothing.
            if (destroyed) return;
            // process incoming messages here
            pd.dismiss();

            // Any message dismisses the progress dialog first, but only what 0 parses a reply;
            // other values only close the dialog.
            switch (msg.what) {
                case 0:


                    String message = "";



                    // Builds a copy of the reply that keeps only the characters whose code is
                    // below 0xFDE8; every other character is dropped before the JSON parse.
                    StringBuilder properString = new StringBuilder("");
                    char[] utf8 = res.toCharArray();
                    for (int i = 0; i < utf8.length; i++) {
                        if (utf8[i] < 0xFDE8)
                            properString.append(utf8[i]);
                    }

                    // Expected shape is an object whose Response value holds a JSON array; the
                    // Message string is read from the first element of that array.
                    try {
                        JSONObject jo = new JSONObject(properString.toString());
                        jo.getString("Response");
                        JSONArray ja = new JSONArray(jo.getString("Response"));
                        String json = ja.get(0).toString();
                        JSONObject jj = new JSONObject(json);
                        message = jj.getString("Message");
                        // Maps known server messages, compared ignoring case, to localized
                        // dialogs. The three email-exists texts all map to one message, and a
                        // Message matching none of these shows no dialog at all.
                        if (message
                                .equalsIgnoreCase("User Name Already Exist!..Please insert different User Name")) {
                            showCustomErrormsg(language.user_exist_msg[language.language]);
                        } else if (message
                                .equalsIgnoreCase("Operation failed")) {
                            showCustomErrormsg(language.operation_failed_msg[language.language]);
                        } else if (message
                                .equalsIgnoreCase("This email address already exist in the system, change your email address")) {
                            showCustomErrormsg(language.error_email_address[language.language]);
                        } else if (message
                                .equalsIgnoreCase("This email address already exist in the system, change your email address.")) {
                            showCustomErrormsg(language.error_email_address[language.language]);
                        } else if (message
                                .equalsIgnoreCase("Email Address Already Exist!..Please insert different Email Address")) {
                            showCustomErrormsg(language.error_email_address[language.language]);
                        } else if (message.equalsIgnoreCase("Successfully added")) {
                            // Only this reply moves the flow on, into the automatic login.
                            showsuccessfullyregestered(language.reg_seccess_msg[language.language]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Fallback for when the first pass throws: it parses the reply again the
                        // same way and shows the raw server Message. If that parse fails too, only
                        // the stack trace is printed and no dialog appears.
                        try {
                            JSONObject jo = new JSONObject(properString.toString());
                            jo.getString("Response");
                            JSONArray ja = new JSONArray(jo.getString("Response"));
                            String json = ja.get(0).toString();
                            JSONObject jj = new JSONObject(json);
                            message = jj.getString("Message");
                            messages.showCutomMessage(message);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }


                    break;

            }
        }
    };
    /**
     * True while the terms tick is accepted; login also reads it to decide whether the username is
     * saved.
     */
    boolean b1;
    /**
     * Sets the labels, hints and button text from the language arrays at the current
     * language.language index.
     */
    private void setlanguage() {
        ((TextView) findViewById(R.id.title_reg_view)).setText(language.register_title[language.language]);
        ((TextView) findViewById(R.id.nameLabel)).setText(language.name[language.language]);
        ((TextView) findViewById(R.id.nameTextEdit)).setHint(language.name[language.language]);
        ((TextView) findViewById(R.id.usernameEditText)).setHint(language.username[language.language]);
        ((TextView) findViewById(R.id.emailLabel)).setText(language.email[language.language]);
        ((TextView) findViewById(R.id.emailEditText)).setHint(language.email[language.language]);
        ((TextView) findViewById(R.id.passwordLabel)).setText(language.pwd[language.language]);
        ((TextView) findViewById(R.id.passwordEditText)).setHint(language.pwd[language.language]);
        ((TextView) findViewById(R.id.confirmPasswordEditText)).setHint(language.cpwd[language.language]);
        ((TextView) findViewById(R.id.countryLabel)).setText(language.country[language.language]);
        ((TextView) findViewById(R.id.terms_condition_lable)).setText(language.terms_condition_lable[language.language]);
        
        ((Button) findViewById(R.id.reg_submit_btn)).setText(language.register_title1[language.language]);
    }

    /**
     * Runs the checks in a fixed order and shows only the first failing message, so a form with an
     * empty name and a bad email reports only the name. When every check passes it fills the
     * shared data and starts the signup thread, but only if the terms are accepted.
     */
    public void chk_emptyfield() {
        // Position 0 of the spinner is the Select entry, which getspnrcode maps to "-1"; that
        // value is caught below as "no country chosen".
        String p3country = getspnrcode(language.R1_Countyname, ((Spinner) findViewById(R.id.reg1SpnrCountry))
                .getSelectedItemPosition());
        if (((EditText) findViewById(R.id.nameTextEdit)).getText().toString().equalsIgnoreCase("")) {
            messages.showCutomMessage(language.error_name[language.language]);
        }
        else if(!((EditText) findViewById(R.id.nameTextEdit)).getText().toString().contains(" ")){
            messages.showCutomMessage(language.txt_format_user_name[language.language]);  
        }
        else if (((EditText) findViewById(R.id.usernameEditText)).getText().toString()
                .equalsIgnoreCase("")) {
            messages.showCutomMessage(language.error_username[language.language]);
        } else if (((EditText) findViewById(R.id.emailEditText)).getText().toString()
                .equalsIgnoreCase("")) {
            messages.showCutomMessage(language.error_mail[language.language]);
        } else if (((EditText) findViewById(R.id.passwordEditText)).getText().toString()
                .equalsIgnoreCase("")) {
            messages.showCutomMessage(language.error_cpwd[language.language]);
        } else if (((EditText) findViewById(R.id.confirmPasswordEditText)).getText().toString()
                .equalsIgnoreCase("")) {
            messages.showCutomMessage(language.error_cpwd[language.language]);
        } else if (!((EditText) findViewById(R.id.confirmPasswordEditText)).getText().toString()
                .equals(((EditText) findViewById(R.id.passwordEditText)).getText().toString())) {
            messages.showCutomMessage(language.error_password_notmatch[language.language]);
        }  else if (!isEmailValid(((EditText) findViewById(R.id.emailEditText)).getText().toString())) {
            messages.showCutomMessage(language.email_validation_msg[language.language]);
        }

        else if (!isUserNameValid(((EditText) findViewById(R.id.usernameEditText)).getText().toString())) {

            messages.showCutomMessage(language.username_validation_msg[language.language]);
        }
        else if (p3country.equalsIgnoreCase("-1")) {
            messages.showCutomMessage(language.error_country[language.language]);
        } else {
            // Runs before the terms check, so share and nameValuePairs are updated even when the
            // user is then asked to accept the terms.
            senddata();
            Log.e("Register1", "===============Data after Register1==================");
            share.printSharedData();
            
            if(share.condition_accepted){
                // This saving dialog is not cancelable, so it stays up until the handler dismisses
                // it.
                pd = ProgressDialog.show(this, "", language.progress_saving[language.language], true, false);
                Thread thread = new Thread(this);
                thread.start();           
            }
            else{
               messages.showCutomMessage(language.msg_accept_general_condition[language.language]); 
            }
        }
    }

    /**
     * Body of the signup worker thread. It posts the prepared pairs and reports back through the
     * handler; the UI-thread code reads the reply from res.
     */
    @Override
    public void run() {
        // With no active connection, only message 1 is sent, which closes the saving dialog
        // without showing anything.
        if (!isNetworkConnected()) {
            handler.sendEmptyMessage(1);
        } else {

            HttpRequest http = new HttpRequest();

            try {
                // Uses the pairs built by senddata; sendlogindata later replaces this list, so the
                // signup must be posted before any login starts.
                res = http.postData(urls.base_url + "index.php?op=signup", nameValuePairs);

                System.out.println("Response of registration page 5 :: " + res);
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(1);
            }

            // Sent after the try block, so it follows the message 1 from a failed post as well,
            // and the handler then parses whatever res holds.
            handler.sendEmptyMessage(0);
        }

    }
    /**
     * True only when an active network exists and its state is CONNECTED; a network that is still
     * connecting counts as offline.
     */
    public boolean isNetworkConnected() {



        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null
                && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {

            return true;

        } else {

            return false;

        }
    }
    /**
     * Copies the form into the shared share fields and builds the six signup pairs from them. Date
     * of birth is always sent as an empty string.
     */
    public void senddata() {
        String p1name = ((EditText) findViewById(R.id.nameTextEdit)).getText().toString();
        String p2username = ((EditText) findViewById(R.id.usernameEditText)).getText().toString();
        share.username1 = p2username;
        String p2email = ((EditText) findViewById(R.id.emailEditText)).getText().toString();
        String p2password = ((EditText) findViewById(R.id.passwordEditText)).getText().toString();

        String p3country = getspnrcode(language.R1_Countyname, ((Spinner) findViewById(R.id.reg1SpnrCountry))
                .getSelectedItemPosition());
        share.name = p1name;
        share.username1 = p2username;
        share.email = p2email;
        share.password = p2password;
        share.date_of_birth = "";
        share.country_code = p3country;

         // The pairs are read from share, not from the views, so they match what was just stored
         // there.
         nameValuePairs = new ArrayList<NameValuePair>(6);
        // Necessary data
        nameValuePairs.add(new BasicNameValuePair("name", share.name));
        nameValuePairs.add(new BasicNameValuePair("user_name", share.username1));
        nameValuePairs.add(new BasicNameValuePair("email", share.email));
        nameValuePairs.add(new BasicNameValuePair("password", share.password));
        nameValuePairs.add(new BasicNameValuePair("date_of_birth", share.date_of_birth));
        nameValuePairs.add(new BasicNameValuePair("country", share.country_code));

    }

    public static boolean isEmailValid(String email) {
        boolean isValid = false;
        System.out.println(email);
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;

        }
        return isValid;
    }

    /**
     * Allows only ASCII letters, digits and underscores: "john_doe1" passes and "john.doe" fails.
     * The * quantifier accepts an empty string, but chk_emptyfield rejects an empty username
     * first.
     */
    public static boolean isUserNameValid(String username) {
        boolean isValid = false;

        String expression = "^[a-zA-Z0-9_]*$";

        CharSequence inputStr = username;

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;

        }
        return isValid;
    }

    /**
     * Fills a spinner from an option-markup string: a localized Select entry at position 0, then
     * one label per option, in order.
     */
    public void setspinner(Spinner spnr, String s) {

        // Splitting "<option value=FI>Finland</option><option value=SE>Sweden</option>" on
        // "<option" gives an empty first piece plus one piece per option, which is why the loop
        // starts at 1.
        String arr[] = s.split("<option");
        System.out.println("Spiner Strig" + s);
        ArrayList<String> data = new ArrayList<String>();
        data.add(language.select[language.language]);

        for (int i = 1; i < arr.length; i++) {
            System.out.println(arr[i]);
            System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
            System.out.println();
            // For " value=FI>Finland</option" the text after the first ">" is "Finland</option",
            // and cutting at "</option" leaves "Finland". A label that contains ">" would be cut
            // short.
            data.add(arr[i].split(">")[1].split("</option")[0]);

        }
        // The resulting list is [Select, Finland, Sweden], so spinner position i lines up with
        // piece i of the split and with the codes built by getspnrcode.
        ArrayAdapter adapter4 = new ArrayAdapter(this, R.layout.spinner, data);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnr.setAdapter(adapter4);

    }

    /**
     * Selects the option whose value equals code, ignoring case. No match leaves the current
     * selection as it is.
     */
    public void setspnrcode(String s, String code, Spinner spnr) {
        String arr[] = s.split("<option");
        System.out.println("=================");
        System.out.println(s);
        System.out.println(code);

        for (int i = 1; i < arr.length; i++) {
            System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
            // The value is the text between "value=" and the next ">", trimmed, with " selected"
            // removed, so "FI selected" compares as "FI".
            if (arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", "").equalsIgnoreCase(code)) {

                // Piece i of the split is spinner position i because position 0 is the Select
                // entry added by setspinner.
                spnr.setSelection(i);
                break;
            }

        }
    }

    /**
     * Turns a spinner position into an option value, using the same splitting as setspinner.
     */
    public String getspnrcode(String s, int index) {
        String arr[] = s.split("<option");

        ArrayList<String> data = new ArrayList<String>();
        // The "-1" at index 0 stands for the Select entry; with the sample string, index 1 gives
        // "FI" and index 2 gives "SE".
        data.add("-1");
        for (int i = 1; i < arr.length; i++) {
            System.out.println(arr[i]);
            System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
            System.out.println();
            // With an empty markup string the split yields one piece, so the list is just ["-1"]
            // and only index 0 is valid.
            data.add(arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", ""));
        }

        // Throws if index is negative or past the last option; chk_emptyfield and senddata pass
        // the spinner's selected position straight in.
        return data.get(index);

    }

    /**
     * Runs on the AsyncTask's background thread. It posts the current language code and hands the
     * reply to parse(), which stores the option strings.
     */
    public void populateList() {

        // Add your data

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);

        System.out.println("Language Code = " + language.lang_code[language.language]);
        nameValuePairs.add(new BasicNameValuePair("lang", language.lang_code[language.language]));

        // Sets the static http field instead of a local variable.
        http = new HttpRequest();
        try {
            res = http.postData(urls.base_url + "registerUser.php?op=getalldropdowns", nameValuePairs);

        } catch (Exception e) {
            e.printStackTrace();
            // The "error" text is not valid JSON, so parse() throws on it; the exception is
            // printed and the language option fields keep whatever values they held before.
            res = "error";
        }
        jString = res;
        try {
            parse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each {name, value} array in the reply into one "<option value=V>N</option>" string and
     * stores it in a static language field for later screens.
     */
    private void parse() throws Exception {


        // Each getJSONArray throws if its key is missing, which ends the method there. Arrays
        // handled before that point have already been stored, and the ones after it keep their old
        // values.
        JSONObject jObject = new JSONObject(jString);
        JSONArray jasonArr = jObject.getJSONArray("countries");
        String cont = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            // The value is written without quotes, so setspinner and getspnrcode read it as
            // everything up to the next ">".
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            cont = cont + lclstring;

        }
        System.out.println(cont);
        // Only this country string is used on this screen; the other fields filled below are read
        // by other classes.
        language.R1_Countyname = cont;

        // The arrays are read in a fixed order, so countries are stored even if a later key is
        // absent.
        jasonArr = jObject.getJSONArray("languages");
        String lang = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            lang = lang + lclstring;

        }
        System.out.println(lang);
        language.R1_languagename = lang;
        jasonArr = jObject.getJSONArray("marital_status");
        String marital_status = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            marital_status = marital_status + lclstring;

        }
        System.out.println(marital_status);
        language.R2_MaritalStatusname = marital_status;

        jasonArr = jObject.getJSONArray("living");
        String living = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            living = living + lclstring;

        }
        System.out.println(living);
        language.R2_Accommodationname = living;

        jasonArr = jObject.getJSONArray("household_monthly_income");
        String income = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">'" + name + "</option>";
            income = income + lclstring;

        }
        System.out.println(income);
        language.R2_household_monthly_incomename = income;

        jasonArr = jObject.getJSONArray("buzzadors_blog_categories");
        String blog_cat = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            blog_cat = blog_cat + lclstring;

        }
        System.out.println(blog_cat);
        language.R3_blogcategory = blog_cat;

        jasonArr = jObject.getJSONArray("type_of_employment");
        String emp_type = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            emp_type = emp_type + lclstring;

        }
        System.out.println(emp_type);
        language.R4_type_of_employment = emp_type;

        jasonArr = jObject.getJSONArray("types_of_jobs");
        String emp_type2 = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            emp_type2 = emp_type2 + lclstring;

        }
        System.out.println(emp_type2);
        language.R4_TypeofEmploymentname = emp_type2;

        jasonArr = jObject.getJSONArray("education");
        String education = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            education = education + lclstring;

        }
        System.out.println(education);
        language.R4_Highesteducationlevelname = education;

        jasonArr = jObject.getJSONArray("buzzadors_interests");
        String interest = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            interest = interest + lclstring;

        }
        System.out.println(interest);
        language.R4_Mybiggestpersonalinterest = interest;

        jasonArr = jObject.getJSONArray("clothes_size");
        String coloth_size = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">'" + name + "</option>";
            coloth_size = coloth_size + lclstring;

        }
        System.out.println(coloth_size);
        language.R4_clothsize = coloth_size;

        jasonArr = jObject.getJSONArray("shoe_size");
        String shoe_size = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">'" + name + "</option>";
            shoe_size = shoe_size + lclstring;

        }
        System.out.println(shoe_size);
        language.R4_shoesize = shoe_size;

        jasonArr = jObject.getJSONArray("why_pelveren");
        String why_pelveren = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            why_pelveren = why_pelveren + lclstring;

        }
        System.out.println(why_pelveren);
        language.R5_whybuzzador = why_pelveren;

        jasonArr = jObject.getJSONArray("how_found");
        String how_found = "";
        for (int i = 0; i < jasonArr.length(); i++) {
            JSONObject c = jasonArr.getJSONObject(i);

            String name = c.getString("name");
            String value = c.getString("value");
            System.out.println(value);
            System.out.println(name);
            String lclstring = "<option value=" + value + ">" + name + "</option>";
            how_found = how_found + lclstring;

        }
        System.out.println(how_found);
        language.R5_how_found = how_found;

    }

    /**
     * Starts the login step right after a successful signup. It rebuilds the pairs for login,
     * checks the network, and posts the login on a worker thread whose reply is parsed on the UI
     * thread.
     */
    public void showsuccessfullyregestered(String message) {
        // Replaces nameValuePairs with the login pairs; it must run before the thread below
        // starts, because that thread reads the field.
        sendlogindata();

        // When offline, only a localized network dialog is shown. The account already exists on
        // the server, but no session values are saved.
        if (isNetworkConnected()) {

            pd = ProgressDialog.show(NewRegisteration.this, "", language.progress_loading[language.language], true, false);
            // A request failure sends handler message 1, which only dismisses the dialog; a reply,
            // good or bad, is handled in the runOnUiThread block below.
            Thread th = new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpRequest http = new HttpRequest();
                    Log.e("LOGIN", "Login without facebook Run");
                    try {

                        res = http.postData(urls.base_url + "registerUser.php?op=Login", nameValuePairs);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Guards against the activity finishing while the login request
                                // was running.
                                if (destroyed) return;
                                pd.dismiss();
                                System.out.println(res);

                                StringBuilder properString = new StringBuilder("");
                                char[] utf8 = res.toCharArray();
                                for (int i = 0; i < utf8.length; i++) {
                                    if (utf8[i] < 0xFDE8)
                                        properString.append(utf8[i]);
                                }

                                try {
                                    System.out.println("Response of Login::"+properString.toString());
                                    JSONObject jo = new JSONObject(properString.toString());
                                    // The id is read under the key "id =" exactly as written; a
                                    // reply without it throws, is caught below, and leaves the
                                    // user on this screen.
                                    String id = jo.getString("id =");
                                    String msg1, user_name, AllowAccess, lang_code, csName, firstName, country_code;

                                    msg1 = jo.getString("Message");
                                    // AllowAccess is optional and defaults to the string "false"
                                    // when absent.
                                    if (jo.has("AllowAccess")) {
                                        AllowAccess = jo.getString("AllowAccess");

                                    } else {
                                        AllowAccess = "false";
                                    }

                                    // Any other Message ends the flow silently: no dialog is shown
                                    // and the dialog was already dismissed above.
                                    if (msg1.contains("successfully login")) {
                                        csName = jo.getString("name");
                                        // Keeps the first word of the name with a limit of 2
                                        // parts: "Ann Lee Smith" gives "Ann", and a name without a
                                        // space is kept whole.
                                        firstName = csName.split(" ", 2)[0];
                                        lang_code = jo.getString("language_code");
                                        user_name = jo.getString("user_name");
                                        country_code = jo.getString("country_code");
                                        // Maps the reply's language code to the index used by
                                        // every language array; a code other than these five
                                        // leaves language.language unchanged.
                                        if (lang_code.equalsIgnoreCase("en")) {
                                            language.language = 0;
                                        } else if (lang_code.equalsIgnoreCase("fi")) {
                                            language.language = 1;

                                        } else if (lang_code.equalsIgnoreCase("dk")) {
                                            language.language = 2;
                                        } else if (lang_code.equalsIgnoreCase("se")) {
                                            language.language = 3;

                                        } else if (lang_code.equalsIgnoreCase("no")) {
                                            language.language = 4;
                                        }
                                        // getBoolean throws if facebook_accepted is missing, which
                                        // skips saving and navigation; share fields set above this
                                        // line stay unchanged in that case.
                                        boolean bFacebooAccepted = jo.getBoolean("facebook_accepted");
                                        share.id = id;
                                        share.username = ((EditText) findViewById(R.id.usernameEditText)).getText().toString();
                                        share.pass = ((EditText) findViewById(R.id.passwordEditText)).getText().toString();
                                        share.AllowAccess = AllowAccess;
                                        share.country_code = country_code;

                                        //Date and time when application opend
                                        app_preferences = PreferenceManager
                                                .getDefaultSharedPreferences(NewRegisteration.this);
                                        // All preference writes go through this one editor and
                                        // take effect at a single commit in either branch below.
                                        SharedPreferences.Editor editor = app_preferences.edit();

                                        Calendar c = Calendar.getInstance();
                                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        String formattedDate = df.format(c.getTime());
                                        // Local time, formatted as year-month-day
                                        // hours:minutes:seconds.
                                        editor.putString("dateTime_OfLastAppRun", formattedDate);
                                        editor.putString("name", firstName);
                                        editor.putString("language_code",lang_code);
                                        editor.putString("user_name", user_name);
                                        editor.putBoolean("facebook_accepted", bFacebooAccepted);
                                        // The username is stored only when b1 shows the terms as
                                        // accepted; the password key is always stored empty, and
                                        // both branches store the same id, logout flag and
                                        // AllowAccess.
                                        if (b1) {
                                            Log.e("LOGIN", "USER NAME = " + share.username);

                                            editor.putString("dignizant_username", share.username);
                                            editor.putString("dignizant_password", "");
                                            editor.putString("dignizant_id",share.id);
                                            editor.putString("dignizant_boolean_logout", "false");
                                            editor.putString("AllowAccess", AllowAccess);

                                            editor.commit();

                                        } else {
                                            Log.e("LOGIN", "USER NAME WITHOUT B1 = " + share.username);
                                            editor.putString("dignizant_username", "");
                                            editor.putString("dignizant_password", "");
                                            editor.putString("dignizant_id",share.id);
                                            editor.putString("dignizant_boolean_logout", "false");
                                            editor.putString("AllowAccess", AllowAccess);

                                            editor.commit();
                                        }

                                        // Opens the main menu and finishes this activity so that
                                        // Back does not return to the form.
                                        Intent mainIntent = new Intent(NewRegisteration.this, menupage.class);
                                        NewRegisteration.this.startActivity(mainIntent);
                                        NewRegisteration.this.finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(1);
                    }
                }
            });
            th.start();
        }
        else {
            showcustommsg(language.txt_network_msg[language.language]);
        }

    }

    /**
     * Builds the three login pairs from the current form fields and mirrors the username and
     * password into share.
     */
    public void sendlogindata() {
        Log.e("LOGIN", "Login without facebook");
        nameValuePairs = new ArrayList<NameValuePair>(3);
        // Necessary data
        share.username = ((EditText) findViewById(R.id.usernameEditText)).getText().toString();
        share.password = ((EditText) findViewById(R.id.passwordEditText)).getText().toString();
        nameValuePairs.add(new BasicNameValuePair("user_name", ((EditText) findViewById(R.id.usernameEditText))
                .getText().toString()));
        nameValuePairs.add(new BasicNameValuePair("password", ((EditText) findViewById(R.id.passwordEditText))
                .getText().toString()));
        // The masked size class is LARGE or XLARGE for tablets, so from_app is "tablet" on those
        // screens and "android" on smaller ones.
        if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE){
            nameValuePairs.add(new BasicNameValuePair("from_app", "tablet"));    
        } else{
            nameValuePairs.add(new BasicNameValuePair("from_app", "android"));
        }
    }

    /**
     * Shows a non-cancelable dialog with a single Ok button; tapping it closes the dialog and
     * writes a log line.
     */
    public void showCustomErrormsg(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewRegisteration.this);
        builder.setMessage(message).setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();

                        Log.e("Register5", "===============Final Data==================");

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same dialog as showCustomErrormsg, without the log line.
     */
    public void showcustommsg(String s1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewRegisteration.this);
        builder.setMessage(s1).setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

    }
    /**
     * Runs populateList off the UI thread, then fills the country spinner on the UI thread.
     */
    private class PopulateListOperation extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // The returned string is not used; onPostExecute runs after this whether or not the
            // fetch and parse succeeded.
            populateList();

            return "Executed";
        }


        @Override  protected void onPreExecute() {

        }


        @Override  protected void onProgressUpdate(Void... values) {

        }


        /**
         * Skips all work once the activity is destroyed, which also leaves the dismissal to
         * onDestroy.
         */
        @Override  protected void onPostExecute(String result) {
            if (destroyed) return;
            Spinner spcountry = (Spinner) findViewById(R.id.reg1SpnrCountry);
            setspinner(spcountry, language.R1_Countyname);
            // A country_code already stored in share (for example by an earlier senddata) is
            // selected again; an empty code leaves Select chosen.
            if (share.country_code.length() > 0) {
                setspnrcode(language.R1_Countyname, share.country_code, (Spinner) findViewById(R.id.reg1SpnrCountry));
            }

            // Dismisses whichever dialog pd holds at this point.
            pd.dismiss();
        }
    }

    /**
     * Marks the activity as destroyed before anything else, so callbacks that arrive later return
     * early.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        // Closes any dialog still showing so it does not outlive its activity.
        if (pd != null && pd.isShowing()) pd.dismiss();
        super.onDestroy();
    }
}
