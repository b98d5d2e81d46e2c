/*
 * Shows a campaign's question list and sends back the user's answers, in one of three modes set by
 * the "is_brand_type" intent extra: "No", "become_brand" or "brand_pages". onCreate shows a
 * progress dialog and starts run() on a worker thread, which fetches the questions into row.
 * handler then parses row on the main thread and adds one view per question. Listeners on those
 * views write answers into answerArray and answerIDsArray; these grow together with qid and
 * q_type_id for every question except the accept-invitation and SMS rows. Tapping l3 checks and
 * posts the answers from another worker thread, and handler2 reads the reply in res1 to show a
 * dialog or open the next screen.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Runnable so that the activity itself is the body of the loading thread started in
 * onCreate; run() does the network fetch and hands the result to handler.
 */
public class questionsmyproduct extends ApplicationSessionActivity implements
		Runnable {
	/**
	 * row holds the raw question reply written by run(); res1 holds the submit reply read by
	 * handler2; CompaignId is the campaign extra used outside brand_pages mode; Optional is the
	 * current question's "optional" value during parsing.
	 */
	String row, row2, CompaignId, res1, Optional;
	/**
	 * pd covers the initial load and is dismissed by handler; pd2 covers a submit and is dismissed
	 * by handler2 whatever the outcome.
	 */
	public ProgressDialog pd, pd2;
	Boolean netflag = true, netflag2 = true;
	/**
	 * qid and q_type_id hold each question's id and type string; submit code reads them at the
	 * same position as answerArray.
	 */
	ArrayList<String> qid = new ArrayList<String>();
	ArrayList<String> q_type_id = new ArrayList<String>();

	ArrayList<String> ans = new ArrayList<String>();
	ArrayList<String> buzzqid = new ArrayList<String>();
	String buzz_camp_id = "";
	/**
	 * Incremented once per element of the "Questions" array, including accept-invitation and SMS
	 * rows, and sent as no_of_questions in "No" mode.
	 */
	int noofque = 0;
	AlertDialog alertdelete;

	/**
	 * Set when an sms_notification question is built; submit then refuses to proceed while
	 * SMSAnswer is empty.
	 */
	boolean isSMSQuestionExist = false;
	/**
	 * answerX is set by the accept-invitation spinner to "Not_Answered", "Y" or "N" and stays
	 * empty until that listener fires; SMSAnswer mirrors the SMS number field.
	 */
	String answerX = "", SMSAnswer = "";
	/**
	 * Scratch values for the question being parsed; handler overwrites them on each pass of its
	 * loop, and pelveren_campaign_id1 keeps the last value for use on submit.
	 */
	String option = "", optionIDs = "", question_id = "", question_type = "", pelveren_campaign_id1 = "", sms_notification = "", question_title = "";
	String answer = "", answerIDs = "", sms_number = "";
	/**
	 * Replaced in onCreate by the intent extra; the code compares it, ignoring case, with "No",
	 * "become_brand" and "brand_pages".
	 */
	String isbrandtype = "NO";

	/**
	 * Built in onCreate with this activity as context in "No" mode and with the parent activity
	 * otherwise.
	 */
	AlertMessages messages;
	String Option_value = "";
	/**
	 * Only read in brand_pages mode, where run() fetches questions from this link instead of by
	 * campaign id.
	 */
	String brand_question_url = "";
	/**
	 * Counts non-empty answers while the brand_pages submit builds its parameters; handler2 reads
	 * it to decide whether anything was sent.
	 */
	int answerCount = 0;

	/**
	 * Receives a question's "optional" value only in "No" mode and only when the question text
	 * contains "optional"; the submit check walks this list by index.
	 */
	ArrayList<String> op1 = new ArrayList<String>();
	/**
	 * answerArray holds each question's answer text or stored value; answerIDsArray holds the
	 * matching option ids for multiple choice and a copy or "" for other types.
	 */
	ArrayList<String> answerArray = new ArrayList<String>();
	ArrayList<String> answerIDsArray = new ArrayList<String>();

	/**
	 * Fills a spinner from HTML option markup: each "<option ... value=X>Label</option>" chunk
	 * adds Label. For example, "<option value=1>Yes</option>" yields "Yes".
	 */
	public void setspinner(Spinner spnr, String s) {

		// Splitting on "<option" leaves any text before the first option in arr[0], so the loop
		// starts at 1.
		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();

		// Every chunk must contain "value=" and ">", or the diagnostic split below throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 1; i < arr.length; i++) {

			System.out.println(arr[i]);
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			System.out.println();
			// Takes the label between the first ">" and "</option".
			data.add(arr[i].split(">")[1].split("</option")[0]);
		}
		ArrayAdapter adapter4 = new ArrayAdapter(this, R.layout.spinner, data);
		adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnr.setAdapter(adapter4);
	}

	/**
	 * Returns the value attribute of the option at a zero-based index, with " selected" removed.
	 * For example, "<option value=2 selected>No</option>" at index 0 gives "2".
	 */
	public String getspnrcode(String s, int index) {

		String[] arr = s.split("<option");
		ArrayList<String> data = new ArrayList<String>();

		for (int i = 1; i < arr.length; i++) {

			System.out.println(arr[i]);
			System.out.println(arr[i].split("value=")[1].split(">")[0].trim());
			System.out.println();
			// Keeps the text between "value=" and the next ">", trimmed, so "value=2 selected>"
			// becomes "2".
			data.add(arr[i].split("value=")[1].split(">")[0].trim().replace(" selected", ""));
		}
		// Throws IndexOutOfBoundsException when index is not below the number of options.
		return data.get(index);
	}

	/**
	 * Selects the spinner entry whose option value equals code; if no option matches, the
	 * selection is left as it was.
	 */
	public void setspnrcode(String s, String code, Spinner spnr) {

		String[] arr = s.split("<option");
		System.out.println("=================");
		System.out.println(s);
		System.out.println(code);

		for (int i = 1; i < arr.length; i++) {

			System.out
					.println(arr[i].split("value=")[1].split(">")[0].trim());
			// Uses the same value extraction as getspnrcode, so both agree on which code belongs
			// to which option.
			if (arr[i].split("value=")[1].split(">")[0].trim()
					.replace(" selected", "").equals(code)) {
				// Subtracts one because arr[0] is the text before the first option, which matches
				// how setspinner indexes its adapter.
				spnr.setSelection(i - 1);
				break;
			}
		}
	}

	/**
	 * Wires session callbacks, reads the mode extras, starts the question load and sets up the
	 * submit button. The button's layout l3 stays hidden until handler runs, so no submit can
	 * happen before the lists are filled.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Register listener for session start.
		this.setOnSessionStartedListener(new SessionStartedListener() {

			// Runs when the session starts and tells Utils that the app is coming to the
			// foreground.
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils
						.applicationWillEnterForeground(questionsmyproduct.this);
			}
		});

		// Register listener for session stop.
		this.setOnSessionStoppedListener(new SessionStoppedListener() {

			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(questionsmyproduct.this);
			}
		});

		// The layout must be set before any findViewById call below.
		setContentView(R.layout.questions);

		// The "is_brand_type" extra is required; if it is missing, the equalsIgnoreCase call below
		// throws NullPointerException.
		isbrandtype = getIntent().getExtras().getString("is_brand_type");
		// brand_pages mode loads from a ready-made link; every other mode loads by "CampaignId".
		if (isbrandtype.equalsIgnoreCase("brand_pages"))
			this.brand_question_url = getIntent().getExtras().getString(
					"brand_question_link");
		else
			this.CompaignId = getIntent().getExtras().getString("CampaignId");

		// In every mode except "No", dialogs use getParent() as their context, so this activity is
		// expected to be embedded in a parent activity there.
		if (isbrandtype.equalsIgnoreCase("No"))
			messages = new AlertMessages(this);
		else
			messages = new AlertMessages(getParent());

		ScrollView view1 = (ScrollView) findViewById(R.id.question_scrollView);

		// Indeterminate and not cancelable (last argument false), so the user waits until handler
		// dismisses it.
		pd = ProgressDialog.show(this, "",
				language.progress_loading[language.language], true, false);
		// Runs this.run() off the main thread; the UI is only touched later, from handler.
		Thread thread = new Thread(this);
		thread.start();
		// Loads the button typeface from the asset; createFromAsset throws if the file is missing.
		Typeface tf = Typeface.createFromAsset(getAssets(), "antquab.ttf");

		((TextView) findViewById(R.id.btnsubmit12345))
				.setText(language.btn_submit[language.language]);
		((TextView) findViewById(R.id.btnsubmit12345)).setTypeface(tf);
		((TextView) findViewById(R.id.title_question))
				.setText(language.question[language.language]);

		((RelativeLayout) findViewById(R.id.l3)).setVisibility((View.GONE));
		((RelativeLayout) findViewById(R.id.l3))
				.setOnClickListener(new View.OnClickListener() {

					// Submits in one of three ways by mode: become_brand sends a GET with repeated
					// answer parameters, "No" checks mandatory, invitation and SMS answers before
					// a GET, and brand_pages POSTs name-value pairs.
					public void onClick(View v) {

						// b1 turns false when a mandatory answer is missing;
						// bAcceptInvitationAnswered turns false when the invitation answer is
						// "Not_Answered".
						boolean b1 = true;
						boolean bAcceptInvitationAnswered = true;

						if (isbrandtype.equalsIgnoreCase("become_brand")) {
							// With no questions loaded, nothing is sent and no message appears.
							if (answerArray.size() > 0) {
								pd2 = ProgressDialog
										.show(
												questionsmyproduct.this,
												"",
												language.progress_saving[language.language],
												true, true);

								new Thread() {
									public void run() {
										super.run();
										// When offline, message 1 makes handler2 dismiss pd2 and
										// do nothing else.
										if (!isNetworkConnected())
											handler2.sendEmptyMessage(1);
										else {
											try {
												String ss = "";
												int i = 1;

												// Each non-empty answer becomes another "answer"
												// parameter with no index, so only its order ties it
												// to a question; empty answers are left out.
												for (int answerIndex = 0; answerIndex < answerArray
														.size(); answerIndex++) {
													String value = answerArray
															.get(answerIndex);

													if (value.length() > 0) {
														String que_id = qid
																.get(answerIndex);
														String que_type_id = q_type_id
																.get(answerIndex);

														System.out
																.println("Que id ::::::::::::::"
																		+ que_id);
														System.out
																.println("Value :::::::::::::::::"
																		+ value);
														System.out
																.println("Question Type :::::::::::::::::"
																		+ que_type_id);
														// URL-encodes the value in UTF-8 so commas and
														// spaces in option values survive the query string.
														ss += "&answer"

														+ "=" + URLEncoder.encode(value, "utf-8");

														i++;
													}
												}

												System.out
														.println("final sending String::::"
																+ ss);
												// pelveren_campaign_id1 is the value read from the
												// last parsed question.
												String s1 = urls.base_url
														+ "registerUser.php?op=BA_BecomeBAAnswer&campaign_id="
														+ pelveren_campaign_id1
														+ "&user_id="
														+ share.id
														+ "&lang_code="
														+ language.lang_code[language.language]
														+ ss;
												System.out
														.println("Generated Url::::"
																+ s1);
												res1 = webservice
														.getanswerpost(s1);

												System.out
														.println("Response :::: "
																+ res1);
												// Sent after res1 is assigned, so handler2 reads the
												// finished reply.
												handler2.sendEmptyMessage(0);

											} catch (Exception e) {
												e.printStackTrace();
												handler2.sendEmptyMessage(1);
											}

										}
									}
								}.start();
							}

						} else if (!isbrandtype
								.equalsIgnoreCase("brand_pages")) {
							// This branch covers "No" mode and any mode other than become_brand or
							// brand_pages.
							String a;
							// Collects labels such as "Question 2" for every missing mandatory
							// answer, to show them in one message.
							ArrayList<String> man_que_number = new ArrayList<String>();
							System.out.println("op1 size" + op1.size());

							// Reads answerArray and q_type_id at each index of op1, so op1 must be
							// no longer than those lists.
							for (int i = 0; i < op1.size(); i++) {
								System.out.println("question_number: " + i);
								String st = answerArray.get(i);

								System.out.println("Value of answerArray "
										+ st);
								System.out.println("Value of op1 " + op1.get(i));
								String que_type_id = q_type_id.get(i);
								System.out.println("question_type: "
										+ que_type_id);

								// Only entries whose optional value is "Y" are checked. Example:
								// op1[1]="Y", answerArray[1]="" and answerX="Y" adds "Question 2"
								// and clears b1.
								if (op1.get(i).equalsIgnoreCase("Y")) {
									a = answerArray.get(i);
									System.out.println("");
									if (a != null) {
										if (a.equalsIgnoreCase("")
												&& answerX.equalsIgnoreCase("Y")) {
											System.out.println("empty.....");
											man_que_number.add(""
													+ language.question[language.language]
													+ " " + ""
													+ String.valueOf(i + 1));
											b1 = false;
										} else if (a
												.equalsIgnoreCase("Not_Answered")
												&& answerX
														.equalsIgnoreCase("Y")) {
											System.out.println("empty.....");
											man_que_number.add(""
													+ language.question[language.language]
													+ " " + ""
													+ String.valueOf(i + 1));
											b1 = false;
										} else if ((a.equalsIgnoreCase("") && answerX
												.equalsIgnoreCase("N"))
												|| (a
														.equalsIgnoreCase("") && answerX
														.equalsIgnoreCase("Not_Answered"))) {

											// With answerX "N" or "Not_Answered", an empty choice
											// answer becomes "Not_Answered" so that the
											// multiple-choice send below still reports it, and the
											// submit is not blocked.
											if (que_type_id
													.equalsIgnoreCase("single_choice")
													|| que_type_id
															.equalsIgnoreCase("multiple_choice")) {
												answerArray.set(i,
														"Not_Answered");
											}

										} else {
											System.out.println("okii.....");

										}
									} else {
										System.out.println("NULL.....");

									}
								}
							}

							// An empty answerX means the invitation spinner never reported a
							// choice; this counts as missing and is labelled with op1.size(), so
							// three op1 entries give "Question 3".
							if (answerX.length() > 0) {

								if (answerX.equalsIgnoreCase("Not_Answered")) {
									bAcceptInvitationAnswered = false;
								}

							} else {
								b1 = false;
								man_que_number
										.add(""
												+ language.question[language.language]
												+ " "
												+ ""
												+ String.valueOf(op1.size()));
							}

							// Passes when there is no SMS question, or when there is one and its
							// number field is not empty.
							if ((SMSAnswer.length() > 0 && isSMSQuestionExist)
									|| !isSMSQuestionExist) {

								if (bAcceptInvitationAnswered) {

									// Reached only when every check passed; otherwise one of the
									// three messages below is shown.
									if (b1) {

										pd2 = ProgressDialog
												.show(
														questionsmyproduct.this,
														"",
														language.progress_saving[language.language],
														true, true);

										// Builds numbered parameter groups question_idN,
										// question_typeN, answerN (and answerOptionN for multiple
										// choice), where N counts only the questions sent.
										new Thread() {
											public void run() {

												super.run();
												if (!isNetworkConnected())
													handler2.sendEmptyMessage(1);
												else {
													try {
														String ss = "";
														int i = 1;
														// Example: three questions where the second is an
														// empty varchar send groups 1 and 2, for the first
														// and third questions.
														for (int answerIndex = 0; answerIndex < answerArray
																.size(); answerIndex++) {

															String value = answerArray
																	.get(answerIndex);

															String valueID = "";

															// answerIDsArray may be shorter than answerArray, so
															// a missing id is treated as "".
															if (answerIndex < answerIDsArray
																	.size()) {
																valueID = answerIDsArray
																		.get(answerIndex);
															}

															String que_id = qid
																	.get(answerIndex);
															String que_type_id = q_type_id
																	.get(answerIndex);

															System.out
																	.println("Que id ::::::::::::::"
																			+ que_id);
															System.out
																	.println("Que type id ::::::::::::::"
																			+ que_type_id);
															System.out
																	.println("Value :::::::::::::::::"
																			+ value);

															// Multiple-choice questions are always sent; any
															// answer shorter than three characters, including
															// "", goes out as "Not_Answered", and an id string
															// shorter than three characters is dropped.
															if (que_type_id
																	.equalsIgnoreCase("multiple_choice")) {

																if (valueID
																		.length() < 3)
																	valueID = "";

																if (value
																		.length() < 3) {
																	value = "Not_Answered";
																}
																ss += "&question_id"

																+ i + "="
																		+ que_id
																		+ "&"
																		+ URLEncoder
																				.encode(
																						"question_type",
																						"utf-8")
																		+ i
																		+ "="
																		+ que_type_id

																		+ "&answer"
																		+ i
																		+ "="
																		+ URLEncoder
																				.encode(
																						value,
																						"utf-8")

																		+ "&answerOption"
																		+ i
																		+ "="
																		+ valueID;

																i++;
															} else {
																// Other types are sent only when they have text, so
																// unanswered ones are left out.
																if (value
																		.length() > 0) {
																	ss += "&question_id"

																	+ i
																			+ "="
																			+ que_id
																			+ "&"
																			+ URLEncoder
																					.encode(
																							"question_type",
																							"utf-8")
																			+ i
																			+ "="
																			+ que_type_id

																			+ "&answer"
																			+ i
																			+ "="
																			+ URLEncoder
																					.encode(
																							value,
																							"utf-8");

																	i++;
																}
															}

														}

														System.out
																.println("final sending String::::"
																		+ ss);

														// no_of_questions is the full parsed count from
														// noofque, not the number of groups sent; answerx
														// goes out as is and answery carries the URL-encoded
														// SMS number.
														String s1 = urls.base_url
																+ "index.php?op=AnswerQ_v2&campaign_id="
																+ CompaignId
																+ "&pelveren_id="
																+ share.id
																+ "&pelveren_campaign_id="
																+ pelveren_campaign_id1
																+ "&lang_code="
																+ language.lang_code[language.language]
																+ "&no_of_questions="
																+ String
																		.valueOf(noofque)
																+ ss
																+ "&answerx="
																+ answerX
																+ "&answery="
																+ URLEncoder
																		.encode(
																				SMSAnswer,
																				"utf-8");

														System.out
																.println("Generated Url::::"
																		+ s1);

														// An exception reports failure instead.
														res1 = webservice
																.getanswerpost(s1);
														// Signals success only after res1 holds the reply;
														// handler2 then interprets it.
														handler2
																.sendEmptyMessage(0);

													} catch (Exception e) {
														e
																.printStackTrace();
														handler2
																.sendEmptyMessage(1);
													}

												}
											}
										}.start();
									} else {
										// Strips the brackets from the list text, so ["Question
										// 1", "Question 3"] shows as "Question 1, Question 3".
										messages
												.showCutomMessage(""
														+ language.mandatory_question_msg[language.language]
														+ man_que_number
																.toString()
																.replace("[", "")
																.replace("]",
																		""));
									}

								} else {
									System.out.println("final sending String::::"
											+ answerArray);

									// Shown when the invitation spinner is on its first entry
									// ("Not_Answered").
									messages
											.showCutomMessage(language.Answer_Accept_compaign_Invitation[language.language]);
								}
							} else {
								System.out.println("final sending String::::"
										+ answerArray);
								// Shown when an SMS question exists but its number field is empty.
								messages
										.showCutomMessage(language.ID_sms_missing[language.language]);
							}
						} else {

							// brand_pages mode: answers are POSTed as form pairs rather than in
							// the URL.
							pd2 = ProgressDialog
									.show(
											questionsmyproduct.this,
											"",
											language.progress_saving[language.language],
											true, true);

							new Thread() {
								public void run() {

									super.run();
									if (!isNetworkConnected())
										handler2.sendEmptyMessage(1);
									else {
										try {
											String ss = "";
											int i = 1;
											// Three pairs per answer plus four trailing pairs;
											// only an initial capacity, the list can still grow.
											int size = answerArray.size() * 3 + 4;

											Log.e("Size", "SIze = " + size);

											List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
													size);

											for (int answerIndex = 0; answerIndex < answerArray
													.size(); answerIndex++) {
												String value = answerArray
														.get(answerIndex);

												// Empty answers are skipped and do not use up a
												// number, so the numbering stays contiguous from 1.
												if (value.length() > 0) {
													answerCount++;
													String que_id = qid
															.get(answerIndex);
													String que_type_id = q_type_id
															.get(answerIndex);

													System.out
															.println("Que id ::::::::::::::"
																	+ que_id);
													System.out
															.println("Value :::::::::::::::::"
																	+ value
																			.toString());
													System.out
															.println("Question Type :::::::::::::::::"
																	+ que_type_id);
													// varchar answers go in freetextN; every other type
													// sends its stored option value as option_idN.
													if (que_type_id
															.equalsIgnoreCase("varchar")) {
														nameValuePairs
																.add(new BasicNameValuePair(
																		"question_id"
																				+ i,
																		que_id));
														nameValuePairs
																.add(new BasicNameValuePair(
																		"question_type"
																				+ i,
																		que_type_id));
														nameValuePairs
																.add(new BasicNameValuePair(
																		"freetext"
																				+ i,
																		value));

													} else {
														nameValuePairs
																.add(new BasicNameValuePair(
																		"question_id"
																				+ i,
																		que_id));
														nameValuePairs
																.add(new BasicNameValuePair(
																		"question_type"
																				+ i,
																		que_type_id));
														nameValuePairs
																.add(new BasicNameValuePair(
																		"option_id"
																				+ i,
																		value));

													}

													i++;
												}
											}

											System.out.println("answer count = "
													+ answerCount);

											// When nothing was answered, no request is made and
											// message 0 with answerCount 0 makes handler2 show
											// brand_question_msg.
											if (answerCount == 0) {
												handler2.sendEmptyMessage(0);
												return;
											}

											System.out
													.println("final sending String::::"
															+ ss);

											// The four common pairs come after the per-question
											// groups.
											nameValuePairs
													.add(new BasicNameValuePair(
															"campaign_id",
															pelveren_campaign_id1));

											nameValuePairs
													.add(new BasicNameValuePair(
															"user_id",
															share.id));

											nameValuePairs
													.add(new BasicNameValuePair(
															"lang_code",
															language.lang_code[language.language]));

											// i has been incremented once per sent answer, so two
											// answers give i = 3 and question_count "2".
											nameValuePairs
													.add(new BasicNameValuePair(
															"question_count",
															String.valueOf(i - 1)));

											// HttpRequest.postDataQuestions performs the blocking
											// POST on this worker thread and returns the reply
											// text.
											HttpRequest http = new HttpRequest();

											res1 = http
													.postDataQuestions(
															urls.base_url
																	+ "registerUser.php?op=submitBAQuestionsAnswers",
															nameValuePairs);
											System.out
													.println("Response :::: "
															+ res1);
											handler2.sendEmptyMessage(0);

										} catch (Exception e) {
											e.printStackTrace();
											handler2.sendEmptyMessage(1);
										}

									}
								}
							}.start();

						}
					}
				});

	}

	/**
	 * Turns a number into local form with a single leading zero: strips separators and leading
	 * zeros, then replaces a leading country prefix with "0" or adds "0". Example for "SE": "+46
	 * 70-12" → "467012" → "07012".
	 */
	public String getValidPhoneNumberForDisplay(String phoneNumber, String country) {

		// Leading zeros are removed first so that "0046..." and "+46..." both start with the
		// prefix digits.
		String mobilePrefix = getPhoneNumberWithoutReqularExpresions(
				phoneNumber).replaceFirst("^0*", "");
		// An input that holds only separators and zeros is returned as "".
		if (!mobilePrefix.equalsIgnoreCase("")) {
			// An unknown country gives "", whose empty substring always matches, so only a "0" is
			// added.
			String pCountryCode = getCountryCode(country);

			// Throws StringIndexOutOfBoundsException when the cleaned number is shorter than the
			// country prefix.
			String appendedCode = mobilePrefix.substring(0, pCountryCode
					.length());
			if (appendedCode.equals(pCountryCode)) {
				String phoneNumberWithoutCode = mobilePrefix.substring(appendedCode.length());
				mobilePrefix = "0" + phoneNumberWithoutCode;
			} else {
				mobilePrefix = "0" + mobilePrefix;
			}

		}

		return mobilePrefix;
	}

	/**
	 * Turns a number into "+prefix" form. Example for "SE": "0701" → "701"; "70" differs from
	 * "46", so the result is "+46701", while "004670" becomes "+4670".
	 */
	public String getValidPhoneNumber(String phoneNumber, String country) {

		// An empty input comes back unchanged, before any substring call.
		if (phoneNumber.equalsIgnoreCase("")) {
			return phoneNumber;
		}

		// Separators and leading zeros are removed first so that a prefix written as "+46", "0046"
		// or "46" is recognised the same way.
		String mobilePrefix = getPhoneNumberWithoutReqularExpresions(
				phoneNumber).replaceFirst("^0*", "");

		String pCountryCode = getCountryCode(country);

		// As in the display variant, a cleaned number shorter than the prefix makes substring
		// throw.
		String appendedCode = mobilePrefix.substring(0, pCountryCode.length());

		// A number already starting with the prefix only gets "+"; any other gets "+" and the
		// prefix.
		if (appendedCode.equals(pCountryCode)) {
			mobilePrefix = "+" + mobilePrefix;
		} else {
			mobilePrefix = "+" + pCountryCode + mobilePrefix;
		}

		return mobilePrefix;
	}

	/**
	 * Removes all whitespace, then every '-', '+', '^', '(' and ')'; other characters such as dots
	 * are kept.
	 */
	public String getPhoneNumberWithoutReqularExpresions(String phoneNumber) {
		return phoneNumber.replaceAll("\\s+", "").replaceAll("[-+^()]*", "");

	}

	/**
	 * Matches only the exact upper- or lower-case two-letter code ("Se" matches nothing); "en"
	 * also maps to "44", and unknown codes give "".
	 */
	public String getCountryCode(String country) {
		String pCountryCode = "";
		if (country.equals("SE") || country.equals("se"))
			pCountryCode = "46";
		else if (country.equals("DK") || country.equals("dk"))
			pCountryCode = "45";
		else if (country.equals("NO") || country.equals("no"))
			pCountryCode = "47";
		else if (country.equals("FI") || country.equals("fi"))
			pCountryCode = "358";
		else if (country.equals("UK") || country.equals("uk")
				|| country.equals("en"))
			pCountryCode = "44";

		return pCountryCode;
	}

	/**
	 * Runs on the background thread. The endpoint depends on the mode, and the request is sent
	 * once. The result goes to handler through row.
	 */
	public void run() {
		// Offline, message 1 makes handler dismiss pd and show the network toast.
		if (!isNetworkConnected()) {
			handler.sendEmptyMessage(1);
		} else {
			try {
				String res;
				System.out.println("Brand Question URl" + brand_question_url);
				// The same mode checks as onCreate pick which webservice call fetches the question
				// list.
				if (isbrandtype.equalsIgnoreCase("brand_pages")) {
					res = webservice.getbrandquestions(brand_question_url);
				} else {
					if (isbrandtype.equalsIgnoreCase("become_brand")) {
						res = webservice.getbecomebrandquestion(share.id,
								CompaignId);
					} else {
						res = webservice.getmyproductquestiondetails(
								share.id, CompaignId);
					}
				}
				Log.e(" ", "Response of questions :" + res);
				// row is written before the message is sent, so handler reads the full reply.
				row = res;

				handler.sendEmptyMessage(0);
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(1);
			}
		}

	}

	/**
	 * Created with the activity on the main thread, so handleMessage runs there and may change
	 * views built by the worker's results.
	 */
	private Handler handler = new Handler() {

		// Message 0 means row holds a reply to parse into question views; any other value means
		// the load failed.
		public void handleMessage(Message msg) {
			// Dismissed and l3 shown for both outcomes, so the submit button appears even after a
			// failed load.
			pd.dismiss();

			((RelativeLayout) findViewById(R.id.l3))
					.setVisibility((View.VISIBLE));
			// Parsing is wrapped in one try block, so any missing required key closes the activity
			// through the catch below.
			if (msg.what == 0) {
				try {

					// drop characters at or above U+FDE8 before parsing
					StringBuilder properString = new StringBuilder();
					for (char c : row.toCharArray()) {
						if (c < 0xfde8) {
							properString.append(c);
						}
					}
					Log.e("PELVEREN.questionsmyproduct - response", properString
							.toString());
					// The filtered text must be a JSON object, otherwise the catch below finishes
					// the activity.
					JSONObject jo = new JSONObject(properString.toString());

					boolean isquestionvisible = true;

					// Only an explicit "N" hides the questions; a missing key or any other value
					// shows them.
					if (jo.has("show_questions")) {

						String show_questions = jo.getString("show_questions");

						if (show_questions.equalsIgnoreCase("N")) {
							isquestionvisible = false;
						}
					}

					if (!isquestionvisible) {
						Log.e("PELVEREN.questionmyyproduct - Here", "No");

						// Dismissing again is harmless; the profile dialog then returns the user
						// to mycampaign.
						pd.dismiss();

						show_ProfileNotSuitable_Message(language.msg_profile_notsuitable[language.language]);

						return;
					}

					JSONArray ja;

					// The "Questions" value must be a JSON array in text form.
					ja = new JSONArray(jo.getString("Questions"));

					for (int i = 0; i < ja.length(); i++) {
						System.out.println("Question number " + i);

						// Counted before any type check, so every question row adds one.
						noofque++;

						// A substring test over the whole question text, not a key test; when it
						// matches, getString requires an "option" key, and throws if only a key
						// such as "optionid" matched.
						if (ja.getString(i).contains("option")) {

							JSONObject abc = new JSONObject(ja.getString(i));

							option = abc.getString("option");
						} else {
							// "[]" parses to an empty array, so choice rows without options build
							// no entries.
							option = "[]";

						}

						if (ja.getString(i).contains("optionid")) {

							JSONObject abc = new JSONObject(ja.getString(i));

							optionIDs = abc.getString("optionid");
						} else {
							optionIDs = "[]";

						}

						// Brand modes take stored values from "option_values", while "No" mode
						// reads the "optional" flag used by the submit check.
						if (isbrandtype.equalsIgnoreCase("brand_pages")
								|| isbrandtype.equalsIgnoreCase("become_brand")) {
							Option_value = "";

							if (ja.getString(i).contains("option_values")) {

								JSONObject abc = new JSONObject(ja.getString(i));

								Option_value = abc.getString("option_values");
							}

							System.out.println("Option Value = " + Option_value);
						} else {
							// Reset each pass, but op1 only grows when the key is present, so op1
							// can be shorter than the question list.
							Optional = "";

							if (ja.getString(i).contains("optional")) {

								JSONObject abc = new JSONObject(ja.getString(i));

								Optional = abc.getString("optional");

								op1.add(Optional);
							}
						}

						// The keys for id, type and title contain spaces ("question id", "question
						// type", "question title").
						question_id = "";
						if (ja.getString(i).contains("question id")) {

							JSONObject abc = new JSONObject(ja.getString(i));

							question_id = abc.getString("question id");
						}
						System.out.println("q_id" + question_id);

						// "question type" is required; without it getString throws and the
						// activity finishes.
						JSONObject abc = new JSONObject(ja.getString(i));

						question_type = abc.getString("question type");
						System.out.println("q_type" + question_type);

						if (ja.getString(i).contains("c")
								&& !question_type
										.equalsIgnoreCase("sms_notification")
								&& !question_type
										.equalsIgnoreCase("accept invitation")) {

							pelveren_campaign_id1 = "";

							JSONObject abc3 = new JSONObject(ja.getString(i));

							pelveren_campaign_id1 = abc3
									.getString("pelveren_campaign_id");

							System.out.println("buzza camp id    :::"
									+ pelveren_campaign_id1);

						}

						// Read unconditionally, so every question object must carry
						// "pelveren_campaign_id" or parsing stops. The value of the last question
						// is the one used on submit.
						JSONObject abc3 = new JSONObject(ja.getString(i));

						pelveren_campaign_id1 = abc3
								.getString("pelveren_campaign_id");

						// Reset per question so one question's SMS number does not carry over to
						// the next.
						sms_number = "";
						if (ja.getString(i).contains("sms_number")) {

							JSONObject abc1 = new JSONObject(ja.getString(i));

							sms_number = abc1.getString("sms_number");
						}
						question_title = "";
						if (ja.getString(i).contains("question title")) {

							JSONObject abc1 = new JSONObject(ja.getString(i));

							question_title = abc1.getString("question title");
							System.out.println("q_title" + question_title);
						}

						// answer is only assigned in "No" mode; in other modes it keeps its
						// initial "", and in "No" mode a question without "answer" keeps the
						// previous question's value.
						if (isbrandtype.equalsIgnoreCase("No")) {

							if (ja.getString(i).contains("answer")) {
								JSONObject abc2 = new JSONObject(ja
										.getString(i));

								answer = abc2.getString("answer");
								System.out.println("answer" + answer);

								System.out.println("answer" + answer);
							}

						}
						// Only "No" mode reads stored option ids; otherwise the ids are reset to
						// "" each pass.
						if (isbrandtype.equalsIgnoreCase("No")
								&& ja.getString(i).contains("answerid")) {
							JSONObject abc3_1 = new JSONObject(ja
									.getString(i));

							answerIDs = abc3_1.getString("answerid");
							System.out
									.println("answerids: ::::::::: "
											+ answerIDs);

							System.out
									.println("answerids object: ::::::::: "
											+ abc3_1.toString());
						} else
							answerIDs = "";

						LayoutInflater inflater = (LayoutInflater) getApplicationContext()
								.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						LayoutInflater linf = LayoutInflater
								.from(questionsmyproduct.this);

						// Every question view is appended to this one container in array order.
						LinearLayout r = (LinearLayout) findViewById(R.id.questionrow);
						r.setVisibility(View.VISIBLE);
						// Yes/No row: radioq2 stores "Yes", radioq3 "No", and the hidden radioq1
						// stands for "no choice" and stores "".
						if (question_type.equals("Y/N")) {

							final View v = linf.inflate(R.layout.question_row,
									null);

							// The answer goes into both lists so the id list stays the same length
							// as the answer list.
							answerArray.add(answer);
							answerIDsArray.add(answer);

							((TextView) v.findViewById(R.id.TextView02))
									.setText(Html.fromHtml(question_title));

							((RadioGroup) v.findViewById(R.id.radiomain))
									.setId(i);

							// Copies i into a final local so the listener writes to this
							// question's index.
							final int i1 = i;

							((RadioGroup) v.findViewById(i))
									.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

										@Override
										public void onCheckedChanged(
												RadioGroup group, int checkedId) {

											// The size checks keep a shorter answerIDsArray from
											// throwing IndexOutOfBoundsException.
											if (checkedId == R.id.radioq1) {

												answerArray.set(i1, "");

												if (i1 < answerIDsArray.size())
													answerIDsArray.set(i1, "");
											}
											if (checkedId == R.id.radioq2) {
												answerArray.set(i1, "Yes");
												if (i1 < answerIDsArray.size())
													answerIDsArray.set(i1,
															"Yes");
											}
											if (checkedId == R.id.radioq3) {
												answerArray.set(i1, "No");
												if (i1 < answerIDsArray.size())
													answerIDsArray.set(i1, "No");
											}
										}
									});

							((RadioButton) ((RadioGroup) v
									.findViewById(i)).findViewById(R.id.radioq2))
									.setText("Yes");
							((RadioButton) ((RadioGroup) v
									.findViewById(i)).findViewById(R.id.radioq3))
									.setText("No");

							((RadioButton) ((RadioGroup) v
									.findViewById(i)).findViewById(R.id.radioq1))
									.setVisibility(View.GONE);

							// A stored "Yes" or "No" checks the matching button, and anything else
							// checks the hidden radioq1, so the group always has one button
							// checked.
							if (answer.equalsIgnoreCase("Yes")) {
								answerArray.set(i, "Yes");

								if (i < answerIDsArray.size())
									answerIDsArray.set(i, "Yes");
								((RadioButton) ((RadioGroup) v
										.findViewById(i))
										.findViewById(R.id.radioq2))
										.setChecked(true);

							} else if (answer.equalsIgnoreCase("No")) {
								answerArray.set(i, "No");
								if (i < answerIDsArray.size())
									answerIDsArray.set(i, "No");
								((RadioButton) ((RadioGroup) v
										.findViewById(i))
										.findViewById(R.id.radioq3))
										.setChecked(true);

							} else {
								((RadioButton) ((RadioGroup) v
										.findViewById(i))
										.findViewById(R.id.radioq1))
										.setChecked(true);

							}

							// Added after the view is set up; qid and q_type_id then have the same
							// length as answerArray again.
							qid.add(question_id);
							q_type_id.add(question_type);

							r.addView(v);

						}// End of Y/N
						else if (question_type.equals("single_choice")
								&& isbrandtype.equalsIgnoreCase("No")) {

							// "No" mode single choice shows a spinner whose first entry is the
							// select_answer prompt.
							qid.add(question_id);
							answerArray.add(answer);
							answerIDsArray.add(answer);
							q_type_id.add(question_type);
							System.out.println("question id :::::"
									+ question_id);

							// Example: options ["Red", "Blue"] become [prompt, "Red", "Blue"], so
							// each option sits one position later; no options means no prompt
							// entry.
							ArrayList<String> op = new ArrayList();
							JSONArray jaa = new JSONArray(option);

							for (int j = 0; j < jaa.length(); j++) {
								System.out.println("options:::"
										+ jaa.getString(j));
								if (j == 0) {
									op
											.add(""
													+ language.select_answer[language.language]);
									op.add(jaa.getString(j));
								} else {
									op.add(jaa.getString(j));
								}

							}

							System.out.println("WWWWWWW" + option);

							final View v = linf.inflate(
									R.layout.row_singlechoice, null);

							((TextView) v.findViewById(R.id.txt_quesin))
									.setText(Html.fromHtml(question_title));

							final Spinner spinner = (Spinner) v
									.findViewById(R.id.spn_quesin);
							CustomAdapter adapter_make_motor = new CustomAdapter(
									questionsmyproduct.this,
									R.layout.spinner_rows, op);
							spinner.setAdapter(adapter_make_motor);

							((Spinner) v.findViewById(R.id.spn_quesin))
									.setId(i);

							// Case-insensitive match of the stored answer; if several entries
							// match, the last one is selected.
							for (int w = 0; w < op.size(); w++) {
								if (op.get(w).equalsIgnoreCase(answer)) {

									spinner.setSelection(w);
								}
							}
							// Final copy of the array index for the listener below.
							final int i1 = i;

							spinner
									.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

										@Override
										public void onItemSelected(
												AdapterView<?> parent,
												View view, int i, long id) {

											System.out
													.println("my Spinner selected :::::"
															+ spinner
																	.getItemAtPosition(
																			spinner
																					.getSelectedItemPosition())
																	.toString());

											String csItem = spinner
													.getItemAtPosition(
															spinner
																	.getSelectedItemPosition())
													.toString();

											// Choosing the prompt stores "", which the submit
											// check treats as unanswered.
											if (csItem
													.equalsIgnoreCase(language.select_answer[language.language]))
												csItem = "";

											// The label itself is stored, not an index or option
											// id.
											answerArray.set(i1, csItem);

											if (i1 < answerIDsArray.size())
												answerIDsArray.set(i1, csItem);

										}

										@Override
										public void onNothingSelected(
												AdapterView<?> parent) {

										}
									});
							r.addView(v);

						}// end of single choice questions
						else if (question_type.equals("single_choice")
								&& isbrandtype
										.equalsIgnoreCase("become_brand")) {

							// become_brand single choice: no prompt entry; the spinner shows
							// "option" labels but stores the "option_values" entry at the same
							// position.
							qid.add(question_id);
							answerArray.add(answer);
							answerIDsArray.add(answer);
							q_type_id.add(question_type);
							System.out.println("question id :::::"
									+ question_id);

							ArrayList<String> op = new ArrayList();
							JSONArray jaa = new JSONArray(option);
							// "option_values" must parse as a JSON array; Option_value "" would
							// make this throw and close the activity.
							final JSONArray jaa_option_value = new JSONArray(
									Option_value);
							// Labels are added in array order, so spinner position p matches
							// option_values index p.
							for (int j = 0; j < jaa.length(); j++) {

								System.out.println("options:::"
										+ jaa.getString(j));

								op.add(jaa.getString(j));

							}

							System.out.println("WWWWWWW" + option);

							final View v = linf.inflate(
									R.layout.row_singlechoice, null);

							((TextView) v.findViewById(R.id.txt_quesin))
									.setText(Html.fromHtml(question_title));

							final Spinner spinner = (Spinner) v
									.findViewById(R.id.spn_quesin);
							ArrayAdapter adapter_make_motor = new ArrayAdapter(
									questionsmyproduct.this,
									android.R.layout.simple_spinner_item, op);
							spinner.setAdapter(adapter_make_motor);

							((Spinner) v.findViewById(R.id.spn_quesin))
									.setId(i);

							for (int w = 0; w < op.size(); w++) {
								if (op.get(w).equalsIgnoreCase(answer)) {

									spinner.setSelection(w);
								}
							}
							final int i1 = i;

							spinner
									.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

										@Override
										public void onItemSelected(
												AdapterView<?> parent,
												View view, int i, long id) {

											try {
												System.out
														.println("Spinner selected :::::"
																+ jaa_option_value
																		.getString(
																				spinner
																						.getSelectedItemPosition())
																		.toString());
												// Example: choosing position 1 stores
												// option_values[1]; if that array is shorter, the
												// JSONException is only printed and the previous
												// answer stays.
												answerArray
														.set(
																i1,
																jaa_option_value
																		.getString(spinner
																				.getSelectedItemPosition()));

												if (i1 < answerIDsArray.size())
													answerIDsArray
															.set(
																	i1,
																	jaa_option_value
																			.getString(spinner
																					.getSelectedItemPosition()));

											} catch (JSONException e) {
												// A failed lookup only prints; no answer is written
												// for that selection.
												e.printStackTrace();
											}
										}

										@Override
										public void onNothingSelected(
												AdapterView<?> parent) {

										}
									});
							r.addView(v);

						}// end of single choice questions become brand
						else if (question_type.equals("single_choice")
								&& isbrandtype
										.equalsIgnoreCase("brand_pages")) {
							System.out.println("this is single choice");
							// brand_pages single choice uses radio buttons built in code inside
							// the multiple-choice layout.
							final View v = linf.inflate(
									R.layout.row_multiplechoice, null);
							((TextView) v.findViewById(R.id.txt_mul))
									.setText(question_title);
							qid.add(question_id);
							answerArray.add(answer);
							answerIDsArray.add(answer);
							q_type_id.add(question_type);
							JSONArray jaa = new JSONArray(option);

							System.out.println("Option value = " + Option_value);

							final JSONArray jaa_option_value = new JSONArray(
									Option_value);
							System.out.println("options:::" + jaa.toString());
							System.out.println("options:::" + jaa.length());

							// No button is checked at first, so the answer stays as added until
							// the user picks one.
							RadioGroup radiogroup = new RadioGroup(
									questionsmyproduct.this);
							RadioButton[] rb = new RadioButton[jaa.length()];
							TextView[] txt = new TextView[jaa.length()];

							for (int k = 0; k < jaa.length(); k++) {
								System.out.println("option:::" + k + "   "
										+ jaa.getString(k));
								rb[k] = new RadioButton(
										questionsmyproduct.this);
								txt[k] = new TextView(questionsmyproduct.this);

								rb[k].setText(jaa.getString(k));
								rb[k].setTextColor(Color.BLACK);
								// the button id doubles as the index into the option values
								rb[k].setId(k);

								radiogroup.addView(rb[k]);

							}
							// Final copy of the question's array index for the listener.
							final int i1 = i;
							radiogroup
									.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

										@Override
										public void onCheckedChanged(
												RadioGroup rg, int checkedId) {
											// Scans the group's children for the button with the
											// new id, then uses that id as the index into option
											// values.
											for (int cv = 0; cv < rg
													.getChildCount(); ++cv) {
												RadioButton btn = (RadioButton) rg
														.getChildAt(cv);
												// Example: tapping the third button (id 2) stores
												// option_values[2].
												if (btn.getId() == checkedId) {
													try {
														System.out
																.println("Question ID = "
																		+ qid
																				.get(i1));

														System.out
																.println("check ID "
																		+ jaa_option_value
																				.getString(checkedId));
														System.out
																.println("***************** "
																		+ i1);
														// The stored value, not the visible label, becomes
														// the answer that brand_pages submit sends as
														// option_idN.
														answerArray
																.set(
																		i1,
																		jaa_option_value
																				.getString(checkedId));

														if (i1 < answerIDsArray
																.size())
															answerIDsArray
																	.set(
																			i1,
																			jaa_option_value
																					.getString(checkedId));
													} catch (JSONException e) {
														e.printStackTrace();
													}
													break;
												}
											}
										}
									});

							((LinearLayout) v.findViewById(R.id.lay_mul))
									.addView(radiogroup);

							r.addView(v);
							// A 1-pixel black separator line between question rows.
							LinearLayout seprator = new LinearLayout(
									questionsmyproduct.this);
							seprator.setPadding(5, 0, 5, 0);
							seprator.setLayoutParams(new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.FILL_PARENT, 1));
							seprator.setBackgroundColor(Color
									.parseColor("#000000"));
							r.addView(seprator);
							System.out.println("this is single choice end");

						}// end of single choice Questions for brand_page
						else if (question_type.equals("multiple_choice")
								&& isbrandtype.equalsIgnoreCase("No")) {

							// "No" mode multiple choice: one checkbox per option; the answer is
							// the checked labels joined by "," and the ids the checked option ids
							// joined the same way.
							final View v = linf.inflate(
									R.layout.row_multiplechoice, null);
							((TextView) v.findViewById(R.id.txt_mul))
									.setText(Html.fromHtml(question_title));
							qid.add(question_id);
							answerArray.add(answer);
							// Unlike other types, this question starts with its stored ids rather
							// than a copy of the answer.
							answerIDsArray.add(answerIDs);
							q_type_id.add(question_type);

							ArrayList<String> op = new ArrayList();
							ArrayList<String> ssss = new ArrayList<String>();

							ArrayList<String> jIDArray = new ArrayList();
							ArrayList<String> jIDdddd = new ArrayList<String>();
							ArrayList<String> qw = new ArrayList<String>();
							ArrayList<String> qwIDs = new ArrayList<String>();

							// A stored answer such as "Red,Blue" is split at the commas into qw.
							String s1 = answer;
							if (s1.contains(",")) {

								String[] row = s1.split(",");

								for (int p = 0; p < row.length; p++) {
									qw.add(row[p].replace(",", ""));

								}
							} else {
								qw.add(answer);
							}
							String s2 = answerIDs;
							if (s1.contains(",")) {

								String[] row = s2.split(",");

								for (int p = 0; p < row.length; p++) {
									qwIDs.add(row[p].replace(",", ""));

								}
							} else {
								qwIDs.add(answerIDs);
							}

							// Labels come from "option" and ids from "optionid" at the same
							// positions.
							JSONArray jaa = new JSONArray(option);
							System.out.println("options:::" + jaa.toString());
							System.out.println("options:::" + jaa.length());

							// "optionid" must have at least as many entries as "option", otherwise
							// getString(k) throws and the activity finishes.
							JSONArray jaaIDs = new JSONArray(optionIDs);
							System.out
									.println("options ids ::::::::::"
											+ jaaIDs.toString());

							System.out.println("options ids::::::::"
									+ jaaIDs.length());

							CheckBox[] cb = new CheckBox[jaa.length()];
							TextView[] txt = new TextView[jaa.length()];

							for (int k = 0; k < jaa.length(); k++) {

								System.out.println("option:::" + k + "   "
										+ jaa.getString(k) + " with id:"
										+ jaaIDs.getString(k));
								final int l = k;
								cb[k] = new CheckBox(questionsmyproduct.this);

								System.out.println("answerids::::" + k + "   "
										+ answer + " with id:" + answerIDs);

								// A box starts checked when its id equals the whole stored id
								// string or appears in the split id list.
								if (jaaIDs.getString(k).equalsIgnoreCase(
										answerIDs))
									cb[k].setChecked(true);

								// Example: stored ids "3,7" check the options whose optionid is
								// "3" or "7".
								if (qwIDs.contains(jaaIDs.getString(k)))
									cb[k].setChecked(true);

								LinearLayout lay = new LinearLayout(
										questionsmyproduct.this);
								lay.setOrientation(0);

								txt[k] = new TextView(questionsmyproduct.this);

								txt[k].setText(jaa.getString(k));

								// The tag holds the option id so listeners can read it back next
								// to the label text.
								txt[k].setTag(jaaIDs.getString(k));
								txt[k].setTextColor(Color.BLACK);

								lay.addView(cb[k]);
								lay.addView(txt[k]);

								((LinearLayout) v.findViewById(R.id.lay_mul))
										.addView(lay);

								// The listener is attached only after this point, so the initial
								// check does not go through it and is recorded here instead.
								boolean is_ans_checked = cb[k].isChecked();
								if (is_ans_checked) {

									ssss.add(txt[l].getText().toString());

									jIDArray.add(txt[l].getTag().toString());

									// List text "[Red, Blue]" becomes "Red,Blue" after the
									// brackets and ", " separators are replaced.
									answerArray.set(i, ssss.toString()
											.replace("[", "").replace("]", "")
											.replace(", ", ","));
									if (i < answerIDsArray.size())
										answerIDsArray.set(i, jIDArray
												.toString().replace("[", "")
												.replace("]", "").replace(
														", ", ","));
								}

								// Captured by the listener as this question's array index.
								int i1 = i;

								cb[k]
										.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

											@Override
											public void onCheckedChanged(
													CompoundButton buttonView,
													boolean isChecked) {

												// Checking a box adds its label and id if they are
												// not already there, then rewrites both joined
												// strings.
												if (buttonView.isChecked()) {

													// The contains checks stop a label or id from
													// appearing twice when a box is checked again.
													if (!ssss.contains(txt[l]
															.getText()
															.toString())) {
														ssss.add(txt[l]
																.getText()
																.toString());
														System.out
																.println("***************** "
																		+ i1
																		+ " "
																		+ ssss
																				.toString());
													}

													if (!jIDArray
															.contains(txt[l]
																	.getTag()
																	.toString())) {

														jIDArray
																.add(txt[l]
																		.getTag()
																		.toString());

														System.out
																.println("***************** "
																		+ i1
																		+ " "
																		+ jIDArray
																				.toString());
													}

													// The joined labels replace the answer, so the
													// answer always reflects the current set of checked
													// boxes.
													answerArray.set(i1, ssss
															.toString().replace(
																	"[", "")
															.replace("]", "")
															.replace(", ", ","));

													if (i1 < answerIDsArray
															.size())
														answerIDsArray.set(i1,
																jIDArray
																		.toString()
																		.replace(
																				"[",
																				"")
																		.replace(
																				"]",
																				"")
																		.replace(
																				", ",
																				","));

												} else {

													// Unchecking removes the box's label and id by value
													// and rewrites both strings.
													ssss.remove(txt[l]
															.getText()
															.toString());
													System.out
															.println("****************** "
																	+ i1
																	+ " "
																	+ ssss
																			.toString());

													// remove(Object) deletes only the first equal entry;
													// the checks above keep each id in the list at most
													// once.
													jIDArray.remove(txt[l]
															.getTag().toString());

													answerArray.set(i1, ssss
															.toString().replace(
																	"[", "")
															.replace("]", ""));

													// Unlike the checked path, this write has no size
													// check on answerIDsArray.
													answerIDsArray
															.set(
																	i1,
																	jIDArray
																			.toString()
																			.replace(
																					"[",
																					"")
																			.replace(
																					"]",
																					"")
																			.replace(
																					", ",
																					","));

													System.out
															.println("****************** "
																	+ i1
																	+ " "
																	+ jIDArray
																			.toString());
												}
											}

										});
							}

							r.addView(v);
							LinearLayout seprator = new LinearLayout(
									questionsmyproduct.this);
							seprator.setPadding(5, 0, 5, 0);
							seprator.setLayoutParams(new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.FILL_PARENT, 1));
							seprator.setBackgroundColor(Color
									.parseColor("#000000"));
							r.addView(seprator);

						}// end of Multiple choice Questions
						else if (question_type.equals("multiple_choice")
								&& isbrandtype
										.equalsIgnoreCase("brand_pages")) {

							// brand_pages multiple choice: boxes show "option" labels, but
							// toggling records the "option_values" entry at the same position.
							final View v = linf.inflate(
									R.layout.row_multiplechoice, null);
							((TextView) v.findViewById(R.id.txt_mul))
									.setText(Html.fromHtml(question_title));
							qid.add(question_id);
							answerArray.add(answer);
							// No ids are kept for this type, so the id list only holds "" here.
							answerIDsArray.add("");
							q_type_id.add(question_type);

							ArrayList<String> op = new ArrayList();
							ArrayList<String> ssss = new ArrayList<String>();

							ArrayList<String> qw = new ArrayList<String>();

							String s1 = answer;
							if (s1.contains(",")) {

								String[] row = s1.split(",");

								for (int p = 0; p < row.length; p++) {
									qw.add(row[p].replace(",", ""));

								}
							} else {
								qw.add(answer);
							}
							System.out.println("Option value = " + Option_value);

							// Parsed before the loop; Option_value must be JSON array text or the
							// activity finishes.
							JSONArray jaa_option_value = new JSONArray(
									Option_value);
							JSONArray jaa = new JSONArray(option);
							System.out.println("options:::" + jaa.toString());
							System.out.println("options:::" + jaa.length());

							CheckBox[] cb = new CheckBox[jaa.length()];
							TextView[] txt = new TextView[jaa.length()];

							for (int k = 0; k < jaa.length(); k++) {
								System.out.println("option:::" + k + "   "
										+ jaa.getString(k));
								final int l = k;
								cb[k] = new CheckBox(questionsmyproduct.this);

								// Initial checks compare labels with the stored answer, either
								// whole or split at commas.
								if (jaa.getString(k).equalsIgnoreCase(answer))
									cb[k].setChecked(true);

								// In this mode answer is never assigned by the parser, so it stays
								// "" unless an earlier pass changed it.
								if (qw.contains(jaa.getString(k)))
									cb[k].setChecked(true);

								LinearLayout lay = new LinearLayout(
										questionsmyproduct.this);
								lay.setOrientation(0);

								txt[k] = new TextView(questionsmyproduct.this);

								txt[k].setText(jaa.getString(k));

								txt[k].setTextColor(Color.BLACK);

								lay.addView(cb[k]);
								lay.addView(txt[k]);

								((LinearLayout) v.findViewById(R.id.lay_mul))
										.addView(lay);

								// A box checked at creation adds its label to ssss, before the
								// listener is set.
								boolean is_ans_checked = cb[k].isChecked();
								if (is_ans_checked) {
									ssss.add(txt[l].getText().toString());
									answerArray.set(i, ssss.toString()
											.replace("[", "").replace("]", "")
											.replace(", ", ","));
								}

								int i1 = i;

								cb[k]
										.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

											@Override
											public void onCheckedChanged(
													CompoundButton buttonView,
													boolean isChecked) {

												if (buttonView.isChecked()) {

													// The mode is always brand_pages in this branch, so
													// checking a box adds option_values[l] to ssss.
													if (isbrandtype
															.equalsIgnoreCase("No")) {
														if (!ssss
																.contains(txt[l]
																		.getText()
																		.toString())) {
															ssss
																	.add(txt[l]
																			.getText()
																			.toString());
															System.out
																	.println("***************** "
																			+ i1
																			+ " "
																			+ ssss
																					.toString());
														}
													} else {

														// A missing option value is only printed, and the
														// answer is rebuilt from the entries already held.
														try {
															if (!ssss
																	.contains(jaa_option_value
																			.getString(l))) {
																System.out.println("Jaa Option Value"
																				+ jaa_option_value.getString(l));
																
																			ssss
																					.add(jaa_option_value
																							.getString(l)
																							.toString());
															}
														} catch (JSONException e) {
															e.printStackTrace();
														}
														System.out.println("***************** "
																				+ i1
																				+ " "
																				+ ssss
																						.toString());
													}

													answerArray.set(i1, ssss
															.toString().replace(
																	"[", "")
															.replace("]", "")
															.replace(", ", ","));

												} else {

													// Removes both the label and the option value, since
													// ssss may hold either: labels from the initial
													// checks, values from later taps.
													ssss.remove(txt[l]
															.getText()
															.toString());
													try {
														// remove(Object) on a missing entry does nothing, so
														// removing both forms does not fail.
														ssss.remove(jaa_option_value
																.getString(l));
													} catch (JSONException e) {
														e.printStackTrace();
													}
													System.out
															.println("****************** "
																	+ i1
																	+ " "
																	+ ssss
																			.toString());

													answerArray.set(i1, ssss
															.toString().replace(
																	"[", "")
															.replace("]", ""));

												}
											}

										});
							}

							r.addView(v);

							LinearLayout seprator = new LinearLayout(
									questionsmyproduct.this);
							seprator.setPadding(5, 0, 5, 0);
							seprator.setLayoutParams(new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.FILL_PARENT, 1));
							seprator.setBackgroundColor(Color
									.parseColor("#000000"));
							r.addView(seprator);

						}// end of Multiple choice Questions for brand pages
						else if (question_type.equals("integer")) {

							// Integer, real and varchar rows share the one-line layout and copy
							// every edit into answerArray.
							qid.add(question_id);
							answerArray.add(answer);
							answerIDsArray.add("");
							q_type_id.add(question_type);

							final View v = linf.inflate(
									R.layout.row_signleline, null);

							((TextView) v.findViewById(R.id.txt_sin1))
									.setText(Html.fromHtml(question_title));

							((EditText) v.findViewById(R.id.edt_sin))
									.setText(Html.fromHtml(answer));

							((EditText) v.findViewById(R.id.edt_sin))
									.setRawInputType(InputType.TYPE_CLASS_NUMBER);

							// Numeric keyboard only; the text is still stored as a string.
							final int i1 = i;

							((EditText) v.findViewById(R.id.edt_sin))
									.addTextChangedListener(new TextWatcher() {

										@Override
										public void onTextChanged(
												CharSequence s, int start,
												int before, int count) {
										}

										@Override
										public void beforeTextChanged(
												CharSequence s, int start,
												int count, int after) {
										}

										@Override
										public void afterTextChanged(Editable s) {

											// Runs after each edit, so answerArray always holds
											// the field's full current text.
											answerArray
													.set(
															i1,
															((EditText) v
																	.findViewById(R.id.edt_sin))
																	.getText()
																	.toString());
										}

									});

							r.addView(v);

						}// end of integer questions
						else if (question_type.equals("real_value")) {

							// Same as the integer row but with the default keyboard.
							qid.add(question_id);
							answerArray.add(answer);
							answerIDsArray.add("");
							q_type_id.add(question_type);
							final View v = linf.inflate(
									R.layout.row_signleline, null);

							((TextView) v.findViewById(R.id.txt_sin1))
									.setText(Html.fromHtml(question_title));
							((EditText) v.findViewById(R.id.edt_sin))
									.setText(Html.fromHtml(answer));
							// The view is added before its listener is attached; the listener only
							// copies later edits.
							r.addView(v);
							final int i1 = i;

							((EditText) v.findViewById(R.id.edt_sin))
									.addTextChangedListener(new TextWatcher() {

										@Override
										public void onTextChanged(
												CharSequence s, int start,
												int before, int count) {

										}

										@Override
										public void beforeTextChanged(
												CharSequence s, int start,
												int count, int after) {

										}

										@Override
										public void afterTextChanged(Editable s) {

											answerArray
													.set(
															i1,
															((EditText) v
																	.findViewById(R.id.edt_sin))
																	.getText()
																	.toString());

										}

									});

						}// end of real_value questions
						else if (question_type.equalsIgnoreCase("varchar")) {

							// Compared ignoring case, unlike integer and real_value, which must
							// match exactly.
							qid.add(question_id);
							answerArray.add(answer);
							answerIDsArray.add("");
							q_type_id.add(question_type);
							final View v = linf.inflate(
									R.layout.row_signleline, null);

							((TextView) v.findViewById(R.id.txt_sin1))
									.setText(Html.fromHtml(question_title));

							((EditText) v.findViewById(R.id.edt_sin))
									.setText(Html.fromHtml(answer));

							final int i1 = i;

							((EditText) v.findViewById(R.id.edt_sin))
									.addTextChangedListener(new TextWatcher() {

										@Override
										public void onTextChanged(
												CharSequence s, int start,
												int before, int count) {

										}

										@Override
										public void beforeTextChanged(
												CharSequence s, int start,
												int count, int after) {
										}

										@Override
										public void afterTextChanged(Editable s) {

											answerArray
													.set(
															i1,
															((EditText) v
																	.findViewById(R.id.edt_sin))
																	.getText()
																	.toString());

										}
									});
							r.addView(v);

						} else if (question_type
								.equalsIgnoreCase("accept invitation")) {
							// The invitation row adds nothing to the four lists; its answer lives
							// only in answerX.
							final View v = linf.inflate(
									R.layout.row_acceptinvitation, null);
							((TextView) v.findViewById(R.id.t1111))
									.setText(""
											+ language.accept_comp_invitation[language.language]);
							r.addView(v);

							// Filled from the COMP_QUESTION option markup through setspinner.
							final Spinner spinner = (Spinner) v
									.findViewById(R.id.sppp1);

							// The markup is expected to list the "not answered", yes and no
							// entries in that order, which the position mapping below relies on.
							setspinner(spinner,language.COMP_QUESTION[language.language]);

							// Note the space in "Not Answered" here, while the listener stores
							// "Not_Answered" with an underscore.
							if (answer.equalsIgnoreCase("Not Answered")) {
								spinner.setSelection(0);
							} else if (answer.equalsIgnoreCase("Yes")) {
								spinner.setSelection(1);
							} else if (answer.equalsIgnoreCase("No")) {
								spinner.setSelection(2);
							}
							spinner
									.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

										@Override
										public void onItemSelected(
												AdapterView<?> arg0, View arg1,
												int arg2, long arg3) {
											// Position 0 gives "Not_Answered", 1 gives "Y", 2
											// gives "N"; any other position leaves answerX
											// unchanged.
											Integer no = spinner
													.getSelectedItemPosition();
											if (no == 0) {
												answerX = "Not_Answered";
											} else if (no == 1) {
												answerX = "Y";
											} else if (no == 2) {
												answerX = "N";
											}

										}

										@Override
										public void onNothingSelected(
												AdapterView<?> arg0) {

										}
									});

						} else if (question_type
								.equalsIgnoreCase("sms_notification")) {

							// Marks that submit in "No" mode must have a non-empty SMS number.
							isSMSQuestionExist = true;
							final View v = linf.inflate(
									R.layout.row_smsnotification, null);
							((TextView) v.findViewById(R.id.txt_sin1))
									.setText(language.sms_notification[language.language]);
							// Seeded from the server so an existing number passes the SMS check
							// without editing.
							SMSAnswer = sms_number;
							((EditText) v.findViewById(R.id.edt_sin))
									.setText(sms_number);

							((EditText) v.findViewById(R.id.edt_sin))
									.addTextChangedListener(new TextWatcher() {

										@Override
										public void onTextChanged(
												CharSequence s, int start,
												int before, int count) {

										}

										@Override
										public void beforeTextChanged(
												CharSequence s, int start,
												int count, int after) {

										}

										@Override
										public void afterTextChanged(Editable s) {
											String csString = ((EditText) v
													.findViewById(R.id.edt_sin))
													.getText().toString();
											// Every edit replaces SMSAnswer, which submit
											// URL-encodes as answery.
											SMSAnswer = csString;
										}
									});

							r.addView(v);

						} else {
							// Any other type is shown as a one-line field; no text listener is
							// attached, so answerArray keeps the server's answer.
							qid.add(question_id);
							answerArray.add(answer);
							answerIDsArray.add("");
							q_type_id.add(question_type);

							final View v = linf.inflate(
									R.layout.row_signleline, null);
							((TextView) v.findViewById(R.id.txt_sin1))
									.setText(Html.fromHtml(question_title));
							((EditText) v.findViewById(R.id.edt_sin))
									.setText(Html.fromHtml(answer));
							// Added without a separator, like the other one-line rows.
							r.addView(v);
						}

					}

				} catch (Exception e) {
					// Any parse error, missing key or bad array closes the activity.
					e.printStackTrace();
					finish();
				}
			} else {
				// Load failure or no network: a short toast, with the already visible empty screen
				// left open.
				Toast
						.makeText(
								getApplicationContext(),
								""
										+ language.txt_network_msg[language.language],
								Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Called from the worker threads before each request; true only when an active network reports
	 * CONNECTED.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// A null active network means no connection at all.
		return activeNetwork != null
				&& activeNetwork.getState() == NetworkInfo.State.CONNECTED;
	}

	private void createRadioButton() {

		final RadioButton[] rb = new RadioButton[5];
		RadioGroup rg = new RadioGroup(this);
		rg.setOrientation(RadioGroup.HORIZONTAL);

		for (int i = 0; i < 5; i++) {
			rb[i] = new RadioButton(this);
			rg.addView(rb[i]);
			rb[i].setText("Test");

		}

	}

	/**
	 * Shows s1 in a non-cancelable dialog; OK opens menupage and finishes in every mode.
	 */
	public void showcustommsg(String s1) {

		AlertDialog.Builder builder;

		// Here only brand_pages uses the parent as context, while onCreate's messages uses the
		// parent in become_brand mode as well.
		if (isbrandtype.equalsIgnoreCase("become_brand")
				|| isbrandtype.equalsIgnoreCase("No")) {
			builder = new AlertDialog.Builder(this);
		} else {
			builder = new AlertDialog.Builder(getParent());
		}

		builder
				.setMessage(s1)
				.setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					// All three branches do the same thing, so the outcome does not depend on the
					// mode.
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						if (isbrandtype.equalsIgnoreCase("No")) {
							startActivity(new Intent(getApplication(),
									menupage.class));
							finish();

						} else if (isbrandtype
								.equalsIgnoreCase("become_brand")) {
							startActivity(new Intent(getApplication(),
									menupage.class));
							finish();
						} else {

							startActivity(new Intent(getApplication(),
									menupage.class));
							finish();
						}
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Non-cancelable dialog; OK opens the payment screen in "No" mode and leaves this activity
	 * open, otherwise returns to menupage.
	 */
	public void showsuccessmessage(String s1, JSONObject jsonData) {

		AlertDialog.Builder builder;

		if (isbrandtype.equalsIgnoreCase("become_brand")
				|| isbrandtype.equalsIgnoreCase("No")) {
			builder = new AlertDialog.Builder(this);
		} else {
			builder = new AlertDialog.Builder(getParent());
		}

		builder
				.setMessage(s1)
				.setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						if (isbrandtype.equalsIgnoreCase("No")) {

							// The payment screen gets the raw reply and the campaign id of the
							// last parsed question.
							Intent i = new Intent(questionsmyproduct.this,
									paymentDetailView.class);
							i.putExtra("product", res1);
							i.putExtra("pelveren_campaign_id", pelveren_campaign_id1);
							startActivity(i);

						} else if (isbrandtype
								.equalsIgnoreCase("become_brand")) {
							startActivity(new Intent(getApplication(),
									menupage.class));
							finish();
						} else {

							startActivity(new Intent(getApplication(),
									menupage.class));
							finish();
						}
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Closes the screen; the View parameter lets it serve as a click handler.
	 */
	public void back(View b) {
		finish();
	}

	/**
	 * Non-cancelable dialog kept in alertdelete so its OK handler can dismiss it before leaving.
	 */
	public void show_ProfileNotSuitable_Message(String message) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message).setCancelable(false).setPositiveButton(
				"OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Opens mycampaign with the flag set below and finishes this activity.
						alertdelete.dismiss();

						Intent intent = new Intent(questionsmyproduct.this,
								mycampaign.class);
						// FLAG_ACTIVITY_CLEAR_TOP
						intent.setFlags(67108864);
						startActivity(intent);
						finish();
					}

				});

		// Must be assigned before show() so the click handler can reach it.
		alertdelete = builder.create();
		alertdelete.show();
	}

	/**
	 * Handles the end of a submit on the main thread; only message 0 leads to any dialog or screen
	 * change.
	 */
	private Handler handler2 = new Handler() {

		public void handleMessage(Message msg) {
			// pd2 must have been shown before any message arrives, since every submit path shows
			// it before starting its thread.
			pd2.dismiss();

			if (msg.what == 0) {
				// Happens only when the brand_pages submit found no answers and sent nothing.
				if (isbrandtype.equalsIgnoreCase("brand_pages")
						&& answerCount == 0) {
					messages
							.showCutomMessage(language.brand_question_msg[language.language]);
				} else {
					try {

						// An empty reply just leaves the form on screen.
						if (res1.length() > 0) {

							// The reply must be a JSON object with both "Message" and
							// "show_payment_summary"; if either is missing, the catch returns to
							// menupage.
							JSONObject jo = new JSONObject(res1);
							String mess = jo.getString("Message");
							String bShowPayment = jo
									.getString("show_payment_summary");
							// Compared ignoring case against this exact English text; any other
							// text falls through to the checks below.
							if (mess.equalsIgnoreCase("Answer Updated Succesfully")) {

								// "Y" opens the payment screen without finishing, so Back returns
								// to this form.
								if (bShowPayment.equalsIgnoreCase("Y")) {
									Intent i = new Intent(
											questionsmyproduct.this,
											paymentDetailView.class);
									i.putExtra("product", res1);
									i.putExtra("pelveren_campaign_id",
											pelveren_campaign_id1);
									startActivity(i);
								} else {
									// Success without payment shows the localized update message,
									// whose OK returns to menupage.
									showcustommsg(language.msg_txt_ansupdate[language.language]);
								}

							} else if (mess
									.equalsIgnoreCase("Profile not suitable")) {
								showcustommsg(language.msg_profile_notsuitable[language.language]);
							} else if (mess
									.equalsIgnoreCase("no product left")) {

								showcustommsg(language.no_product_left[language.language]);
							} else if (mess.equalsIgnoreCase("pay on web")) {

								showcustommsg(language.K_Pay_on_web[language.language]);
							} else {
								// Unrecognised server messages are shown as received.
								showcustommsg(mess);
							}

						}
					} catch (Exception e) {
						// On a malformed reply the user is sent to menupage and this screen is
						// closed.
						e.printStackTrace();

						startActivity(new Intent(getApplication(),
								menupage.class));
						finish();
					}

				}

			}
		}
	};

}
