/*
 * Keeps the app's interface text as static data in one class that has no methods, so nothing runs
 * here beyond the field initializers, which execute once, top to bottom, when the class is first
 * initialized. Most tables are String arrays read by a language slot from 0 to 4, and lang_code
 * gives each slot its two-letter code, so one screen stays in one language only if every lookup on
 * it uses the same index. Form menus are instead single Strings of HTML option markup, one field
 * per language suffix, whose option values stay fixed across variants while the visible labels
 * change. A few fields are empty strings at load or are built from fields declared above them, and
 * all of them form one store shared by every class that reads them.
 */
package com.pelveren;

/*
 * Localized label, message and option strings held in per-language arrays.
 */
public class language {
	/**
	 * Holds 0 after class initialization, the slot lang_code names "en". Nothing in this class
	 * reads or changes it. Any value from 0 to 4 picks one entry of a five-entry table, while 5 or
	 * -1 makes such a lookup throw ArrayIndexOutOfBoundsException. The field shares the class's
	 * name, and Java resolves an ambiguous simple name to a variable in scope before a type.
	 * Inside this class, language.User_Name would therefore read as a member of this int and fail
	 * to compile. Other classes that write language.X reach the class, unless a variable named
	 * language is in scope there.
	 */
	public static int  language = 0;

	
	/**
	 * Slot order follows lang_code. With the index at 3, User_Name[3] is "Användarnamn", the slot
	 * lang_code marks "se"; with the index at 0 it is "User Name". The tables hold many non-ASCII
	 * letters as plain source text, so javac must read the file in the encoding it was saved in. A
	 * mismatched encoding setting turns those letters into other characters in every table at
	 * once.
	 */
	public static String[]  User_Name = { "User Name", "Käyttäjän nimi", "Brugernavn", "Användarnamn", "Bruker navn" };
	public static String[]  Password = { "Password", "Salasana", "Adgangskode", "Lösenord", "Passord" };
	public static String[]  Registration = { "Registration", "Rekisteröinti", "Registrering", "Registrering", "Registrering" };
	public static String[]  Forgot_Password = { "Forgot Password", "Unohtuiko salasana", "Glemt adgangskode", "Glömt lösenord", "Glemt passord" };
	/**
	 * The five entries span five source lines but form one initializer. The comma ending each line
	 * starts the next slot, so the table still has exactly five elements. The Danish slot writes
	 * its quoted word with \" escapes; dropping a backslash ends the literal early, and the file
	 * no longer compiles.
	 */
	public static String[]  Txt_Forgot_Password = { "Please fill in your email address (the email address you registered with Pelveren) and click on 'Submit' button",
	    											"Kirjoita sähköpostiosoitteesi ja klikka tämän jälkeen Kirjaudu-nappia. Sinun täytyy kirjoittaa sama sähköpostiosoite, kuin mitä käytät Pelveren rekisterissä", 
													"Skriv din mailadresse, og klik derfor på \"Send\". Det skal være den mailadresse, some du har registreret dig med.",
													"Skriv in din e-postadress och klick på Skicka knappen. Det måste vara den emaildaress som du har registrerad hos Pelveren.",
													"Skriv inn din e-postadresse og klikk på Sende. Det må være den samme e-postadresses som du har registrert hos Pelveren."};
	
	public static String[]  remember_me = { "Remember me", "Muista minut", "Husk mig", "Kom ihåg mig", "Husk meg" };
	public static String[]  email_id = { "E - mail Id", "E - mail tunnus", "E - mail Id", "E - post Id", "E - post ID" };
	public static String[]  btn_back = { "Back", "takaisin", "Tilbage", "Tillbaka", "Tilbake" };
	/**
	 * Each of the five slots repeats the same English literal, so every language slot returns that
	 * text. The entries are independent, so giving one language its own wording means editing only
	 * the literal in that slot.
	 */
	public static String[]  btn_login_facebook = { "Login using Facebook", "Login using Facebook", "Login using Facebook", "Login using Facebook", "Login using Facebook" };
	public static String[]  btn_login = { "Log in", "Kirjaudu", "Log ind", "Logga in", "Logg inn" };
	public static String[]  enter_username_password = { "Enter User Name And Password", "Kirjoita käyttäjätunnus sekä salasana", "Indtast Brugernavn og Adgangskode", "Skriv in användarnamn och lösenord", "Skriv inn brukernavn og passord" };
	/**
	 * Each slot ends in ".!" as part of its stored text. The tables hold finished messages rather
	 * than templates, so any change of wording or punctuation is made per slot and reaches only
	 * that language.
	 */
	public static String[]  msg_forgetpass_success = { "User Name And Password sent in your mail.!", "Käyttäjätunnus ja salasana lähetetään sähköpostiisi.!", "Brugernavn og password sendt til din mail.!", "Användarnamn och lösenord skickas i ditt mail.!", "Brukernavn og passord sendes i posten din.!" };
	public static String[]  hint_enter_rmail = { "Enter Email", "Anna Sähköposti", "Indtast e-mail", "Ange e-post", "Skriv inn e-post" };

	public static String[]  icon_mypoints = { "My points and ranking", "Pisteet ja Ranking", "Point og topliste", "Poäng och ranking", "Poeng og toppliste" };
	public static String[]  icon_mycampaign = { "My Campaigns", "Omat kampanjani", "Mine kampagner", "Mina kampanjer", "Mine kampanjer  " };
	public static String[]  icon_myprofile = { "My Profile", "Oma Profiili", "Min profil", "Min profil", "Min profil" };
	/**
	 * Slots 3 and 4 begin with spaces, and slot 4 of icon_mycampaign above ends with two. The
	 * spaces are stored characters, so a comparison, a length check or a centred layout sees them
	 * unless the reader trims the value.
	 */
	public static String[]  icon_education = { "Education", "Koulutus", "Uddannelse", " Utbildning", "  Utdanning" };
	public static String[]  icon_myrecruitment = { "My Recruitments", "Värväykseni", "Mine rekrutteringer", "Mina rekryteringar", "Mine rekrutteringer" };
	public static String[]  icon_support = { "Support", "Tuki", "Support", "Support", "Støtte" };
	public static String[]  icon_settings = { "Settings", "Asetukset", "Indstillinger", "Inställningar", "Innstillinger" };
	public static String[]  btn_logout = { "Log Out", "Kirjaudu ulos", "Log ud", "Logga ut", "Logg ut" };
	/**
	 * Every slot holds the same English "Sign Out", while btn_logout above is translated. The two
	 * are separate tables, so a screen shows translated or fixed wording depending on which one it
	 * reads.
	 */
	public static String[]  btn_signout = { "Sign Out", "Sign Out", "Sign Out", "Sign Out", "Sign Out" };
	public static String[]  btn_language = { "Language", "Kieli", "Sprog", "Språk", "Språk" };
	public static String[]  accept_pelveren_facebook = { "Accept Pelveren Facebook App", "Accept Pelveren Facebook App", "Accept Pelveren Facebook App", "Accept Pelveren Facebook App", "Accept Pelveren Facebook App" };
	/**
	 * Slots contain curly quotes, guillemets and other typographic marks written as plain
	 * characters. Those need no escaping in a Java literal; only a straight double quote or a
	 * backslash inside the text would need a backslash before it.
	 */
	public static String[]  facebook_flash_err_msg = { "You have not accepted Pelveren Facebook App. Accept it from ‘Points & Ranking screen’ and then you can share flash report.", 
													   "Et ole vielä hyväksynyt Buzzadorin Facebook-sovellusta. Hyväksyttyäsi sen “Pisteet ja ranking”-sivulta voit jakaa salamaraportteja Facebookissa.", 
													   "Du har ikke accepteret Pelveren Facebook App. Accepter den fra Point og topliste, og derefter kan du dele lynrapporter.", 
													   "Du har inte godkänt Buzzadors Facebook-app. Godkänn via “poäng och ranking”, därefter kan du dela dina blixtrapporter.", 
													   "Du har ikke godtatt Pelveren Facebook app. Godta den fra «Poeng&Toppliste»-skjermen og deretter kan du dele lynrapporter."};
	
	public static String[]  txt_myinfo = { "My Info", "Tietoni", "Min info", "Min info", "Min info" };
	public static String[]  txt_mypoints = { "My Points", "Pisteeni", "Mine point", "Mina poäng", "Mine poeng" };
	public static String[]  txt_topranking = { "Top Ranking", "Top Ranking", "Topliste", "Topplacering", "Toppliste" };
	public static String[]  txt_membersts = { "Member Status", "Jäsenstatus", "Medlemsstatus", "Medlemsstatus", "Medlemsstatus" };
	/**
	 * Holds the same five texts as btn_logout but is a separate array object. Rewording one leaves
	 * the other unchanged, so both must be edited for the two labels to stay identical.
	 */
	public static String[]  txt_log = { "Log Out", "Kirjaudu ulos", "Log ud", "Logga ut", "Logg ut" };
	/**
	 * Same five texts as icon_settings and, like txt_log, an independent copy that has to be
	 * edited on its own.
	 */
	public static String[]  txt_settings = { "Settings", "Asetukset", "Indstillinger", "Inställningar", "Innstillinger" };
	public static String[]  txt_faq = { "FAQ", "FAQ", "FAQ", "FAQ", "FAQ" };
	public static String[]  txt_about_us = { "About", "Tietoa meistä", "About", "Om oss", "Om oss" };
	public static String[]  txt_about_pelveren = { "About Pelveren", "Buzzadorista", "About", "Om Pelveren", "Om Buzzado" };
	/**
	 * A + joins two literals into one element at compile time, while a comma starts the next
	 * element. Slots 0, 1, 2 and 4 are each two literals joined by +, and slot 3 is a single
	 * literal. Turning the + in slot 0 into a comma would make the second English sentence slot 1
	 * and push the Finnish text to slot 2. Deleting a comma between two entries leaves two
	 * literals side by side, which is a syntax error rather than a merge.
	 */
	public static String[]  txt_about_pelveren_detail = { "Pelveren AB is the Nordic leader in Word of Mouth Marketing and Social Media Marketing. Our 400,000 members (Buzzadors) are curious people who like to try products and service." +
	    													"The Pelveren's mission is to spread their honest opinion to friends and acquaintances - both online and offline. Since 2005, we help companies in most industries to reach out and get closer to their consumers.", 
															"Pelveren on Pohjoismaiden johtava yritys Word of Mouth -markkinoinnin ja sosiaalisessa mediassa tapahtuvan markkinoinnin parissa. 400 000 jäsentämme (Buzzadoria) ovat luonteeltaan uteliaita ja he haluavat kokeilla uusia tuotteita ja palveluita." +
															"Buzzadorit levittävät rehellisiä mielipiteitään ystävilleen ja tuttavilleen - sekä internetissä että kasvotusten. Vuodesta 2005 olemme auttaneet useiden alojen johtavia yrityksiä Pohjoismaissa tavoittamaan kuluttajia.", 
															"Pelveren AB er Nordens førende firma inden for Word of Mouth marketing og Social media marketing. Vores 400.000 medlemmer (Buzzadorer) er nysgerrige personer, som afprøver produkter og tjenester." +
															"Buzzadorernes opgave er at sprede deres ærlige mening videre til venner og bekendte - både online og offline. Siden 2005 har vi hjulpet firmaer i de fleste brancher med at nå ud til og komme tættere på deres kunder.", 
															"Pelveren AB är Nordens ledande företag inom Word of Mouth marketing och Social media marketing. Våra 400 000 medlemmar (Buzzadorer) är nyfikna personer som provar produkter och tjänster. Buzzadorens uppdrag är att sprida sin ärliga uppfattning till vänner och bekanta - både online och offline. Sedan 2005 hjälper vi företag i de flesta branscher att nå ut och komma sina konsumenter närmare.", 
															"Pelveren AB er ledende i Norden på Word of Mouth Marketing og Social Media Marketing. Våre 400 000 medlemmer (Buzzadorer) er nysgjerrige personer som prøver produkter og tjenester." +
															"Buzzadorens oppgave er å spre sin ærlige mening til venner og bekjente - både online og offline. Siden 2005 hjelper vi bedrifter i de fleste bransjer å nå ut og komme nærmere sine forbrukere." };

	/**
	 * Each entry from txt_name through txt_town ends with a space that is part of the value. The
	 * account tables further down hold the same words without it; for example, name[0] is "Name"
	 * while txt_name[0] is "Name ". The two sets are therefore not interchangeable where exact
	 * text matters.
	 */
	public static String[]  txt_name = { "Name ", "Nimi ", "Navn ", "Namn ", "Navn " };
	public static String[]  txt_username = { "Username ", "Käyttäjätunnus ", "Brukernavn ", "Användarnamn ", "Brukernavn " };
	public static String[]  txt_email = { "Email ", "Sähköposti ", "E-mail ", "E-post ", "E-post " };
	public static String[]  txt_dob = { "Date of Birth child", "Syntymäaika ", "Fødselsdato ", "Födelsedatum barn ", "Fødselsdato barn" };
	public static String[]  txt_codd = { "C/o address ", "Mahd. C/o osoite ", "Evt. c/o adresse ", "Ev. c/o adress  ", "Evt. c/o adresse " };
	public static String[]  txt_add = { "Address ", "Katuosoite ", "Adresse ", "Gatuadress ", "Gateadresse " };
	/**
	 * Because of the stored trailing space, txt_postcode[0] + "12345" gives "Postcode 12345"
	 * without the caller adding a separator. Trimming the entries here would change that joined
	 * result in every language.
	 */
	public static String[]  txt_postcode = { "Postcode ", "Postinumero ", "Postnummer ", "Postnummer ", "Postnummer " };
	public static String[]  txt_town = { "Town ", "Paikkakunta ", "By ", "Ort ", "Sted " };
	
	/**
	 * The pending, member, silver and gold tables each hold one status word per slot, with a
	 * trailing space. No table in this class maps a status code to one of them; the choice of
	 * table belongs to the reader.
	 */
	public static String[]  txt_member_pending = { "Pending ", "odotettaessa ", "Indtil ", "I avvaktan på ", "Pending " };
	/**
	 * txt_membersts above holds the same heading without the trailing space. They are separate
	 * tables, so an edit to one does not reach the other.
	 */
	public static String[]  txt_member_status = { "Member Status ", "Jäsenstatus ", "Medlemsstatus ", "Medlemsstatus ", "Medlemsstatus " };
	public static String[]  txt_member_member = { "Member ", "jäsen ", "medlem ", "medlem ", "medlem " };
	public static String[]  txt_member_silver = { "Silver ", "hopea ", "Silver ", "silver ", "sølv " };
	public static String[]  txt_member_gold = { "Gold ", "kulta ", "guld ", "guld ", "gull " };
	
	public static String[]  invite = { "Invited", "Kutsutut", "Inviteret", "Inbjuden", "Inviterte" };
	public static String[]  registered = { "Registered", "Rekisteröity", "Registrerede", "Registrerade", "Registrerte" };
	public static String[]  recruitment = { "Invite Your friends", "Kutsu ystäväsi mukaan!", "Inviter dine venner", "Bjud in dina vänner", "Inviter vennene dine!" };
	public static String[]  e_mail = { "Friends email", "Sähköposti", "Email", "E-post", "E-post" };
	public static String[]  title = { "Message title", "Viestin otsikko", "Mail titel", "Mailrubrik", "Overskrift" };

	public static String[]  subject_rec = { "Pelveren Friend Recruitment", "Pelveren Friend Rekrytointi", "Pelveren ven Rekruttering", "Pelveren vän Rekrytering", "Pelveren Friend Rekruttering" };
	/**
	 * Five entries over three source lines: the first two share the first line, the next two share
	 * the second, and the fifth stands alone. The comma, not the line break, marks each slot
	 * boundary.
	 */
	public static String[]  user_invited = { "Invitation is not sent. This email address already exists in Pelveren system.", "Kutsua ei ole lähetetty. Tämä sähköpostiosoite löytyy jo Pelveren-järjestelmästä.",
        														"Invitasjon er ikke sendt. Denne e-postadressen finnes allerede i Buzzadors system.", "Inbjudan är inte skickad. Mejladressen finns redan i Buzzadors system.",
        														"Invitasjon er ikke sendt. Denne e-postadressen finnes allerede i Buzzadors system." };
	
	/**
	 * In every slot the example addresses are joined with ';', while recruit_email_ie below gives
	 * the same examples joined with ','. The choice between the two tables decides which separator
	 * the user is told to type; nothing in this class splits addresses.
	 */
	public static String[]  description = { "When sending to several persons, please insert multiple emails using ' ; ' e.g. friend1@mail.example;friend2@mail.example",
											"Jos haluat lähettää kutsun useammalle henkilölle, laita ;-merkki osoitteiden väliin (esim. friend3@mail.example;friend4@mail.example)" ,
											"Skriv flere mailadresser med ; imellem (eks :  friend5@mail.example;friend6@mail.example)", 
											"För att skriva in flera mailadresser, tänk på att ha ett , tecken emellan (ex :  friend5@mail.example;friend7@mail.example)", 
											"Angi flere mottagere med ; mellom adressene (f.eks :  friend5@mail.example;friend8@mail.example)" };
	/**
	 * Keeps the same example addresses per slot as description above, with ',' in place of ';'.
	 * Changing an example in one table leaves the other as it was, so matching edits go into both.
	 */
	public static String[]  recruit_email_ie = { "When sending to several persons, please insert multiple emails using ' , ' e.g. friend1@mail.example,friend2@mail.example",
												 "Jos haluat lähettää kutsun useammalle henkilölle, laita ,-merkki osoitteiden väliin (esim. friend3@mail.example,friend4@mail.example)" ,
												 "Skriv flere mailadresser med , imellem (eks :  friend5@mail.example,friend6@mail.example)", 
												 "För att skriva in flera mailadresser, tänk på att ha ett , tecken emellan (ex :  friend5@mail.example,friend7@mail.example)", 
												 "Angi flere mottagere med , mellom adressene (f.eks :  friend5@mail.example,friend8@mail.example)" };
	/**
	 * recruite_msg_success further down carries similar wording in a separate package-private
	 * array. The two tables are not linked, so each keeps its own text.
	 */
	public static String[]  recruit_success_meg = { "Friend recruitment sent successfully", "Friend rekrytointi lähetetty onnistuneesti", "Invitationen er sendt", "Rekryteringsmail skickat", "Venn rekruttering sendt" };
	public static String[]  sms_notification = { "Phone number for SMS notification", "Matkapuhelinnumero SMS-pakettiavisointia varten - ilmainen palvelu",  "Telefonnummer for besked om pakken via SMS", "Telefonnummer för SMS-avisering", "Telefonnummer for beskjed om pakken via SMS" };

	public static String[]  accept_comp_invitation = { "Accept campaign invitation", "Kampanjaan ilmoittautuminen", "Tilmelding til kampagnen", "Anmälan till kampanjen", "Påmelding til kampanjen" };
	public static String[]  mandatory_question_msg = { "“Following question/s is/are mandatory to answer:", "Kysymys/Kysymykset on/ovat pakollisia, vastaa siihen/niihin", "Følgende spørgsmål skal besvares:", "Följande fråga/frågor är obligatoriska att svara på", "Følgende spørsmål er obligatorisk å svare på" };
	public static String[]  brand_question_msg = { "“Answer at least one question", "Vastaa väh. yhteen kysymykseen", "Besvar mindst ét spørgsmål ", "Svara på minst en fråga", "Svar på minst ett spørsmål" };
	
	/**
	 * Each Option_answer_* string is a run of three HTML option elements with values 0, 1 and 2,
	 * for not answered, yes and no. Only the visible labels change between variants, so a
	 * submitted value means the same thing whichever language drew the menu. The values are
	 * unquoted attributes, which HTML accepts for single tokens like these digits.
	 */
	public static String   Option_answer_ENGLISH = "<option value=0>Not Answered</option><option value=1>Yes</option><option value=2>No</option>";
	public static String   Option_answer_SUOMEKSI = "<option value=0>Ei vastannut</option><option value=1>Kyllä</option><option value=2>Ei</option>";
	public static String   Option_answer_DANSK = "<option value=0>Ubesvaret</option><option value=1>Ja</option><option value=2>Nej</option>";
	public static String   Option_answer_SVENSKA = "<option value=0>Obesvarat</option><option value=1>Ja</option><option value=2>Nej</option>";
	public static String   Option_answer_NORSK = "<option value=0>Ikke besvart</option><option value=1>Ja</option><option value=2>Nei</option>";
	
	/**
	 * Built from the five Option_answer_* strings in slot order, so COMP_QUESTION[2] is the DANSK
	 * markup, matching lang_code slot "dk". The array takes the references at class
	 * initialization, so assigning a new string to Option_answer_DANSK later leaves
	 * COMP_QUESTION[2] holding the old one. The Option_answer_* fields must stay above this line:
	 * naming a static field declared further down by its simple name in a static initializer is an
	 * illegal forward reference and does not compile.
	 */
	public static String[]  COMP_QUESTION = {Option_answer_ENGLISH, Option_answer_SUOMEKSI, Option_answer_DANSK, Option_answer_SVENSKA, Option_answer_NORSK};
	
	public static String[]  summary = { "Summary", "Yhteenveto", "Sammendrag", "Översikt", "Oppsummering" };
	public static String[]  compaign = { "Campaign", "Kampanjan", "Kampagne", "Kampanj", "Kampanje" };
	public static String[]  oranking = { "Overall Ranking : ", "Yhteenveto", "Overordnet status", "Övergripande status", "Status" };
	/**
	 * Slot 0 ends with " : ", so a count can follow directly; for example, ttlpoint[0] + 120 gives
	 * "Total Points : 120". The label holds no number itself.
	 */
	public static String[]  ttlpoint = { "Total Points : ", "Pisteet yhteensä : ", "Samlet antal point : ", "Total poäng : ", "Poengsum : " };
	public static String[]  mnthpoint = { "Last 12 Month Point : ", "Edellisen vuoden pisteet : ", "Sidste 12 måneders : ", "Antal poäng senaste året : ", "Antall poeng siste 12 mnd : " };
	/**
	 * All five slots hold "Ranking : ", so every language gets the same text, including the
	 * trailing colon and space.
	 */
	public static String[]  ranking = { "Ranking : ", "Ranking : ", "Ranking : ", "Ranking : ", "Ranking : " };
	public static String[]  recruiteMycampaign = { "Recruited Pelveren : ", "Värvätyt ystävät  : ", "Rekrutterede venner : ", "Rekryterade vänner : ", "Rekrutteringer : " };
	public static String[]  oinvitation = { "Open Invitation : ", "Avoimet värväyskutsut : ", "Inviterede venner : ", "Inbjudna vänner : ", "Inviterte venner : "};
	public static String[]  questions = { "Questions", "Kysymyksiä", "Spørgsmål", "Frågor", "Spørsmål" };
	public static String[]  question = { "Question", "kysymys", "spørgsmål", "Fråga", "spørsmål"};
	public static String[]  edupassed = { "Education Passed : ", "Koulutus suoritettu : ", "Uddannelsen er bestået : ", "Utbildningen godkänd : ", "Bestått utdannelse : " };
	/**
	 * Starts with a space, so appending it to a count gives readable text without a separator; for
	 * example, 3 + f_sent[0] gives "3 Flash report sent". The same leading space appears in
	 * flashreport, email_sent and twitt_sent further down.
	 */
	public static String[]  f_sent = { " Flash report sent", " Flash raportti lähetetään", " Lynrapport(er) sendt", " Blixtrapporter skickade", " Lynrapport (er) levert"};
	/**
	 * The four camp_status_* tables cover reported, not reported, reviewed and not reviewed as
	 * separate arrays. Nothing in this class ties a campaign state to one of them, so the reader
	 * picks the table and then the slot.
	 */
	public static String[]  camp_status_notreported = { "Not Reported", "ei raportoitu", "Ikke rapporteret", "Ej Rapporterad", "ikke rapportert" };
	public static String[]  camp_status_notreviewed = { "Not Reviewed", "Ei tuotearvosteluja", "Ikke anmeldt", "Inte recenserad", "Ikke omtalt" };
	public static String[]  camp_status_reported = { "Reported", "raportoitu", "Rapporteret", "Rapporterad", "rapportert"};
	public static String[]  camp_status_reviewed = { "Reviewed", "Tuotearvosteluja", "Anmeldt", "Recenserad", "Omtalt"};
	public static String[]  days = { "days left", "päivää jäljellä", "dage tilbage", "dagar kvar", "Dager igjen"};
	public static String[]  no_compaign_found = { "No Campaign exist", "Ei kampanjoita", "Der eksisterer ikke nogen kampagner", "Ingen kampanj hittas", "Finnes ingen kampanje" };
	
	/**
	 * Slots 1 to 3 hold the same texts as days above, but slots 0 and 4 differ: slot 0 reads "days
	 * left sent", and slot 4 starts lowercase. A caller therefore gets different wording depending
	 * on which of the two tables it reads.
	 */
	public static String[]  daysleft = { "days left sent", "päivää jäljellä", "dage tilbage", "dagar kvar", "dager igjen" };
	

/**
 * Static string-array tables for the app's translated labels, covering reports, tips,
 * product and payment text, account and contact fields, and the lifestyle and
 * social-media questions.
 */
	
		
	//report
	public static String[] lastday={"Last day to Buzz and report:","Viimeinen buzzaus- ja raportointipäivä: ","Sidste rapporteringsdag :","Sista datum att rapportera :","Siste dag å rapportere :",};
	/**
	 * lastday above ends its initializer with a comma after the fifth entry. Java allows a
	 * trailing comma in an array initializer without adding an element, so lastday still has five
	 * slots, like this table.
	 */
	public static String[] lastday_reviewed={"Last day to Review:","Viimeinen arvostelupäivä: ","Sidste dag til at anmelde:","Sista datum för recension:","Siste dag for omtale:"};
	/**
	 * lastday_was and lastday_reviewed_was are the past forms of lastday and lastday_reviewed.
	 * Their English slots end in ": ", so a date string can be appended directly.
	 */
	public static String[] lastday_was={"Last day to buzz and report was: ","Viimeinen buzzaus- ja raportointipäivä oli: ","Sidste buzzning og rapport","Sista datum för rapportering:","Siste dag å rapportere var: "};
	public static String[] lastday_reviewed_was={"Last day to buzz and review was: ","Viimeinenarvostelupäivä: ","Sidste dag til at anmelde:","Sista dag förrecension:","Siste dag foromtale: "};
	public static String[] lastday_new={"Last day to register interest:","Viimeinen ilmoittautumispäivä:","Sidste tilmeldingsdag:","Sista dagen att anmäla sig:","Siste dag å registrere seg:"};
	public static String[] status={"Status","Tila","Statuss","Status","Status"};
	public static String[] reporting={"Reporting","Raportointi","Rapportering","Rapporter","Rapportering"};
	public static String[] info={"Info/links","Info/linkit","Info/links","INFO/LÄNKAR","Informasjon/lenker"};
	public static String[] flash_report={"Flash Report","Salamaraportti","Lynrapport","Blixtrapport","Lynrapport"};
	public static String[] reviews={"Reviews","Tuotearvostelut","Anmeldelser","Recensioner","Omtaler"};
	/**
	 * Placed between two counts with spaces around it, slot 0 gives "2 out of 5", while slot 1
	 * holds only "/" and gives "2 / 5". The caller supplies the numbers and the spacing.
	 */
	public static String[] out_of={"out of","/"," ud af","av","av"};
	public static String[] final_report={"Final Report","Loppuraportti","Slutrapporten","Slutrapport","Sluttrapporten"};

	//Tips
	public static String[] viewtip={"View Tips","Katso vihje","Vis Tips","Visa tips","Les tips"};
	public static String[] newtip={"New Tip","Luo uusi vihje","Skab et nyt tip ","Nytt tips","Nytt tips"};

	
	
	//Product
	public static String[] dsts={"Delivery Status","Tietoa lähetyksestä","Klik her for at se status for leverance","Klicka här för leveransstatus","Klikk her for leveranseinformasjon"};
	public static String[] about={"About","Lisätietoja:","Om","Om","Om"};
	public static String[] like_facebook={"Like on Facebook","Tykkää Facebookissa","Synes godt på Facebook","Gilla på Facebook","Lik på Facebook"};
	
	public static String[] brand_advocate={"Brand-Advocate","Brand-Advocate:","Brand-Advocate","Brand-Advocate","Brand-Advocate"};
	/**
	 * view_brand_advocate, answer_brand_advocate and send_email_brand each repeat one English text
	 * in all five slots. A lookup in any language returns that text, and a translation would
	 * replace only the slot of its own language.
	 */
	public static String[] view_brand_advocate={"View Brand Advocate Pages","View Brand Advocate Pages","View Brand Advocate Pages","View Brand Advocate Pages","View Brand Advocate Pages"};
	public static String[] answer_brand_advocate={"Answer to Brand Advocate Questions","Answer to Brand Advocate Questions","Answer to Brand Advocate Questions","Answer to Brand Advocate Questions","Answer to Brand Advocate Questions"};
	public static String[] send_email_brand={"Send Email To 'Vanish'","Send Email To 'Vanish'","Send Email To 'Vanish'","Send Email To 'Vanish'","Send Email To 'Vanish'"};
	
	public static String[] email_caption={"Emails","Viestit","E-mail","Epost","E-poster"};
	public static String[] email_list_header={"My Emails","Omat Viestit","Mine E-mail","Mina Mail","Mine Epost"};
	public static String[] compose_email={"Compose","Uusi","Opret","Skapa","Ny"};
	public static String[] view_email={"View Email","Lue viesti","Vis e-mail","Se mail","Vis epost"};
	public static String[] view_reply={"View Answer","Lue vastaus","Vis svar","Se svar","Vis svar"};
	/**
	 * Holds the same texts as view_reply_email further down in slots 0 to 3, but slot 4 differs.
	 * Two screens that label the answered-mail view from different tables can therefore read
	 * differently in that language.
	 */
	public static String[] view_reply_title={"View Answered Email","Näytä Vastattu Sähköpost","Vis besvarede e-mail","Se besvarade mail","Vis sendte eposter"};
	
	public static String[] tip={"Tip","Vihjeet","Tips","Tips","Tips"}; 
	public static String[] titleNewTip={"Title","Otsikko","Titel","Titel","Overskrift"};
	public static String[] tip_header={"New Tip","Luo uusi vihje","Skab et nyt tip","Nya tips","Nytt Tips"}; 
	/**
	 * titleNewTip above and tip_title hold the same word in slots 0 to 3 and differ in slot 4.
	 * Which table a tip form reads decides the Norwegian-slot wording.
	 */
	public static String[] tip_title={"Title","Otsikko","Titel","Titel","Tittel"}; 
	public static String[] tip_tips={"Tips","vinkkejä","Tips","Tips","Tips"}; 
	public static String[] tip_by={"By","mennessä","af","av","ved"}; 
	
	public static String[] pInfo={"Product Information","Tuoteseloste","Produktoplysninger","Produktinfo","Produktinformasjon"}; 
	public static String[] paidBytxt={"Paid By","Maksaja","Betaltaf","Betalare","Betaler"}; 
	public static String[] product_name={"Camapign product","Kampanjatuote","Kampagneprodukt","Kampanj-produkt","Kampanjeprodukt"}; 
	/**
	 * Only the label of a VAT-inclusive price. The amount is supplied by the caller, and the
	 * currency has its own label in product_payment_currency below.
	 */
	public static String[] product_price={"Price incl. VAT","Hinta sis. ALV","Pris inkl. moms","Prisinkl. moms","Pris inkl. mva"}; 
	/**
	 * The Danish slot writes its quoted page name with \" escapes. Each slot is one long literal
	 * on a single line, so the wording can be edited without touching the commas between slots.
	 */
	public static String[] contactinfomsg={"Do you have correct contact info? If it is not correct then you can change it directly after the payment.","Asuthan varmasti täällä? Muuta osoitettasi tarvittaessa omilla sivuillasi HETI maksusuorituksen jälkeen.","Er du sikker på, at du bor her? Hvis du vil, kan du ændre dine adresseoplysninger på \"Dine sider\" lige efter betalingen.","Säker på att du bor här? Vid behov, ändra dina adressuppgifter på dina sidor direkt efter betalning.","Er du sikker på at du bor her? Om nødvendig, vennligst oppdater adresseinformasjonen på dine sider umiddelbart etter betaling."}; 
	public static String[] product_payment_currency={"Currency","Valuutta","Valuta","Valuta","Valuta"}; 
	public static String[] submit_payment={"Continue to Payment","Siirrymaksusivulle","Fortsættilbetaling","Gå vidare till betalning","Gåvidaretilbetaling"}; 
	/**
	 * Slots 0 to 2 hold the same English text, while slots 3 and 4 are translated. Editing the
	 * English wording means changing three literals.
	 */
	public static String[] time_out={"Your payment session is no longer valid. For further questions contact Pelveren","Your payment session is no longer valid. For further questions contact Pelveren","Your payment session is no longer valid. For further questions contact Pelveren","Din betalningssession avbröts på grund av en tidsgräns. För ytterligare frågor kontakta Pelveren","Betalingen ble avbrutt og ikke gjennomført på grunn av en timeout. For ytterligere spørsmål, vennligst kontakt Pelveren"}; 
	/**
	 * Message for a campaign whose payment cannot be made in the app. Nothing in this class
	 * decides when that applies.
	 */
	public static String[] K_Pay_on_web={"You can not pay for this campaign on the app, try on website","YTässä kampanjassa ei maksua voi valitettavasti suorittaa sovelluksen kautta. Kirjaudu omille Pelveren-sivuillesi tietokoneella ja maksa tuote tämän jälkeen","Betaling via appen er ikke muligt. Log venligst ind på dine sider via pc","Betalning via appen är ej möjlig. Vänligen logga in på dina sidor via webben","Du kan ikke betale for denne kampanjen på appen, vennligst prøv på nettsiden"}; 

	//Account
	public static String[] name={"Name","Nimi","Navn","Namn","Navn"};
	public static String[] gender={"Gender","Sukupuoli","Køn","Kön","Kjønn"};
	public static String[] male={"Male","Mies","Mand","Man","Mann"};
	public static String[] female={"Female","Nainen","Kvinde","Kvinna","Kvinne"};
	public static String[] dob={"Date of Birth","Syntymäaika","Fødselsdato","Födelsedatum","Fødselsdato"};
	/**
	 * Message text only. The check of a proper birth date, and the age limits named in error_age
	 * and error_age_18, are not made in this class.
	 */
	public static String[] dob_message={"Select BirthDate Properly","Valitse Syntymäaika Oikein","Vælg fødselsdato korrekt","Välj BirthDate Rätt","Velg BirthDate riktig"};
	public static String[] email_validation_msg={"Please Enter Valid Email Address","Anna kelvollinen Sähköpostiosoite","Indtast venligst et gyldigt e-mail adresse","Ange ett giltigt e-postadress","Skriv inn et gyldig e-postadresse"};
	/**
	 * email_validation_msg above and username_validation_msg are prompts shown as they stand.
	 * Neither holds a pattern or rule, so changing what counts as valid leaves these texts
	 * untouched.
	 */
	public static String[] username_validation_msg={"Please Enter Valid User name","Anna kelvollinen Käyttäjätunnus","Indtast venligst et gyldigt Brugernavn","Ange ett giltigt Användarnamn","Skriv inn et gyldig Brukernavn"};
	public static String[] aInfo={"Account Information","Yhteystiedot","Konto information","Kontoinformation","Kontoinformasjon"};
	public static String[] username={"User name","Käyttäjätunnus","Brugernavn","Användarnamn","Brukernavn"};
	
	public static String[] pwd={"Password","Salasana","Adgangskode","Lösenord","Passord"}; 
	public static String[] cpwd={"Confirm Password","Salasana uudelleen","Glemt kodeord","Bekräfta lösenord","Bekreft Passord"}; 
	public static String[] email={"E-Mail","Sähköposti","E-mail","E-post","E-post"}; 
	public static String[] cemail={"Confirm e-Mail","Vahvista sähköposti","Bekræft E-mail","Bekräfta e-Post","Bekreft e-post"}; 
	public static String[] addInfo={"Address Information","Katuosoite","Adresse information","Gatuadress","Gateadresse"}; 
	public static String[] cadd={"C/o address","Mahd. C/o osoite","Evt. c/o adresse","Ev. c/o adress","Evt. c/o adresse"}; 
	/**
	 * Matches addInfo above in slots 0 to 3 but differs in slot 4. The two tables are independent,
	 * so an address heading can read differently depending on which table is used.
	 */
	public static String[] add={"Address Information","Katuosoite","Adresse information","Gatuadress","Gatuadresse"}; 
	public static String[] postcode={"Postcode","Postinumero","Postnummer","Postnummer","Postnummer"}; 
	
	public static String[] country={"Country","Maa","Land","Land","Land"}; 
	/**
	 * Country display names use one table per country, each indexed by the display language's
	 * slot: Finland[1] is "Suomi" and Finland[0] is "Finland". The option markup in Countyname_*
	 * below uses the codes DK, FI, NO, SE and UK for the same five countries.
	 */
	public static String[] Denmark={"Denmark","Tanska","Danmark","Danmark","Danmark"}; 
	public static String[] Finland={"Finland","Suomi","Finland","Finland","Finland"}; 
	public static String[] Norway={"Norway","Norja","Norge","Norge","Norge"}; 
	public static String[] Sweden={"Sweden","Ruotsi","Sverige","Sverige","Sverige"}; 
	public static String[] United_Kingdom={"United Kingdom","Iso-Britannia","Storbritannien","Storbritannien","Storbritannia"}; 
	
	public static String[] town={"Town","Paikkakunta","By","Ort","Sted"}; 
	/**
	 * Label for the door code field. The matching fill-in message is error_doorcode in the
	 * package-private group further down, a separate table.
	 */
	public static String[] doorcode={"Doorcode","Porttikoodi","Dørkode","Portkod","Portkode"}; 
	
	public static String[] cInfo={"Contact Information","Yhteystiedot","Kontaktinformation","Kontaktinformation","Kontaktinformasjon"}; 
	public static String[] language_name={"Language","Kieli","Sprog","Språk","Språk"}; 
	public static String[] tHome={"Telephone Home","Kotinumero","Telefon hjem","Telefon hem","Telefon hjem"}; 
	public static String[] tWork={"Telephone Work","Puhelinnumerotyö","Telefon arbejde","Telefon arbete","Telefon arbeid"}; 
	/**
	 * Label for the mobile number field. error_cellphone further down holds the matching fill-in
	 * message, and sms_notification above labels the separate number used for parcel notices.
	 */
	public static String[] cPhoe={"Cell Phone","Matkapuhelin","Mobiltelefon","Mobiltelefon","Mobiltelefon"}; 
	public static String[] skype={"Skype Username","Skype nimeni","Skype brugernavn","Skype användarnamn","Skype brukernavn"}; 

	
	public static String[] family_status={"Family Status","Perhesuhteet","Familiestatus","Familjestatus","Familiestatus"}; 
	public static String[] mStatus={"Marital Status","Siviilisääty","Civilstatus","Civilstånd","sivilstatus"}; 	
	/**
	 * Label only. The choices themselves come from the NoOfChildren_* markup, whose option values
	 * run from 0 to 5.
	 */
	public static String[] no_child={"Number of Children","Kotona asuvien lapsien lukumäärä","Antal børn","Antal hemmavarande barn","Antall barn i husholdet"}; 
	public static String[] pets={"Pets","Lemmikkieläimet","Husdyr","Husdjur","Husdyr"}; 
	public static String[] pet={"I/we have the following pets","Minulla/Meillä on seuraavia lemmikkejä ","Jeg/vi har følgende husdyr","Jag/vi har följande husdjur","Jeg/vi har følgende dyr"}; 
	public static String[] dog={"Dog","Koira","Hund","Hund","Hund"}; 
	public static String[] cat={"Cat","Kissa","Kat","Katt","Katt"}; 
	public static String[] opet={"Other Pets","Muu lemmikkieläin","Andre husdyr","Andra husdjur","Annet husdyr"}; 
	/**
	 * Slots 0, 3 and 4 end with " : ", so the typed animal kind can follow directly. The table
	 * labels the free-text field that goes with opet.
	 */
	public static String[] type_otheranimal={"Indicate type of animal  : ","Muu lemmikkieläin : ","Andre husdyr : ","Ange typ av djur : ","Angi type dyr : "}; 
	
	public static String[] accomodation={"Accomodation","Asumismuoto","Boligforhold","Boendeform","Hjem"}; 
	public static String[] access_car={"Access to a car?","Auto","Adgang til bil","Tillgång till bil","Tilgang til bil"}; 
	/**
	 * yes and no are plain visible words. The menus in COMP_QUESTION instead encode yes and no as
	 * option values 1 and 2, and 0 means not answered, so these labels are not the values a form
	 * submits.
	 */
	public static String[] yes={"Yes","Kyllä","Ja","Ja","Ja"}; 
	public static String[] no={"No","Ei","Nej","Nej","Nei"}; 
	
	/**
	 * Heading for the income menu. The bands themselves are the household_monthly_incomename_*
	 * strings, where the submitted value is a band number from 1 to 5, not an amount.
	 */
	public static String[] month_income={"Monthly Income","Tulot kuukaudessa","Månedlige indkomst","Hushållsinkomst","Månedlig inntekt"}; 
	public static String[] free_campaign={"Also interested in campaigns that are not totaly free?","Kiinnostunut myös osittain maksullisista kampanjoista","Også interesseret i kampagner, der ikke er fuldstændig gratis?","Även intresserad av kampanjer som inte är helt gratis","Også interessert i kampanjer som ikke er gratis?"}; 
	
	public static String[] network={"Networking","Verkostuminen","Netværk","Nätverk","Nettverk"}; 
	/**
	 * The question label for internet use. yearly, monthly, weekly and daily below are one-word
	 * tables that can serve as its answers, and error_internet holds the matching error text.
	 */
	public static String[] internet={"How often do you use the internet?","Kuinka usein käytät Internetiä?","Hvor ofte anvender du internettet?","Hur ofta använder du internet?","Hvor ofte bruker du Internett?"}; 
	public static String[] blog={"Are you an active blogger?","Oletko aktiviinen bloggaaja?","Er du en aktiv blogger?","Är du en aktiv bloggare?","Er du en aktiv blogger?"}; 
	public static String[] comment_blog={"Do you read and comment other blogs regularly?","Luetko ja kirjoitatko toisten blogeja/blogeissa säännöllisesti?","Læser du og kommenterer andre blogs regelmæssigt?","Läser du och skriver kommentarer på andra bloggar regelbundet?","Leser og kommenterer du ofte andres blogger?"}; 
	
	public static String[] facebook={"Are you a Facebook member?","Oletko Facebookin jäsen?","Har du en profil på Facebook?","Är du medlem i Facebook?","Er du en Facebook-medlem?"}; 
	public static String[] myspace={"Are you a MySpace member?","Oletko MySpacen jäsen?","Er du medlem af MySpace?","Är du medlem på My Space?","Er du et aktiv medlem av Twitter?"}; 
	public static String[] twitte={"Are you an active member of Twitter?","Oletko aktiviinen Twitter-jäsen?","Er du en aktiv medlem af Twitter?","Är du en aktiv Twittermedlem?","Er du et aktiv medlem på Twitter?"}; 
	public static String[] instagram={"Instagram","Instagram","Instagram","Instagram","Instagram"}; 
	public static String[] youtube={"Youtube","Youtube","Youtube","Youtube","Youtube"}; 
	public static String[] forums={"Are you active on forums on internet?","Oletko aktiivinen internetin foorumeissa?","Er du aktiv i et eller flere forum på internet?","Är du aktiv på forum på Internet?","Er du aktiv på ett eller flere forum på Internet?"}; 
	public static String[] home_page={"Home page(not blog)","Kotisivu (ei blogi) : ","Hjemmeside (ikke blog) : ","Hemsida (inte blogg, börja med http : //) : ","Hjemmeside (ikke blogg). Begynn med http : //"}; 
	public static String[] yearly={"Yearly","Vuosittain","Årligt","Årligen","Årlig"}; 
	public static String[] monthly={"Monthly","Kuukausittain","Månedsvis","Månadsvis","Månedlig"}; 
	public static String[] weekly={"Weekly","Viikoittain","Hver uge","Veckovis","Ukentlig"}; 
	public static String[] daily={"Daily","Päivittäin","Dagligt","Dagligen","Daglig"}; 
	/**
	 * Every slot asks for the link to start with a scheme and shows it with spaces around the
	 * colon, as stored. The label holds text only; nothing in this class checks the link.
	 */
	public static String[] link_blog={"Link to your blog(start with http : //)","Linkki blogiisi (aloita http : //)","Link til blog (start with http : //)","Länk till din blogg (börja med http : //)","Link til bloggen din (start med http : //)"}; 
	public static String[] blog_cat={"Blog Category","Blogikategoria","Blogkategori","Bloggkategori","Blogg kategori"}; 
	/**
	 * Visitor-count question; error_blog further down is the matching fill-in message. Slots 0, 1
	 * and 3 end with " : ", while the others end with a question mark.
	 */
	public static String[] blog_visitor={"How many visitors do you have per week : ","Kuinka monta vierailijaa viikossa : ","Hvormange besøgere har du på en uge?","Hur många besökare har du per vecka : ","Hvor mange besøkere har du per uke?"}; 
	public static String[] do_pelveren_member={"Do you want to be a member of Pelveren blog?","Haluatko olla Pelveren-blogin jäsen?","Vil du være medlem af Pelveren blog?","Vill du bli medlem i Pelveren blogg?","Vil du bli medlem av PelverenBlog??"}; 
	/**
	 * Facebook friend count question; error_fb further down holds the fill-in message for the same
	 * field.
	 */
	public static String[] no_facebook={"Number of friends on facebook","Facebook-ystävien määrä : ","Deltager du i grupper på Facebook?","Hur många vänner har du på Facebook?","Hvor mange venner har du på Facebook?"}; 
	public static String[] usergroup_facebook={"Do you want to participate in user groups on Facebook?","Haluatko osallistua Facebookin käyttäjäryhmiin?","Vil du deltage i brugergrupper på Facebook?","Deltar du i användargrupper på Facebook?","Er du medlem av en eller flere grupper på Facebook?"}; 
	

	/**
	 * Option values are the country codes DK, FI, NO, SE and UK, uppercase and with UK for the
	 * United Kingdom, unlike lang_code's lowercase slot codes. The spaces before > in each opening
	 * tag are legal HTML and do not become part of the value.
	 */
	public static String  Countyname_SUOMEKSI = "<option value=DK  >Tanska</option> <option value=FI  >Suomi</option> <option value=NO  >Norja</option><option value=SE  >Ruotsi</option><option value=UK  >Iso-Britannia</option>";
	public static String  Countyname_DANSK = "<option value=DK >Danmark</option> <option value=FI >Finland</option> <option value=NO >Norge</option> <option value=SE >Sverige</option> <option value=UK >Storbritannien</option> ";
	public static String  Countyname_SVENSKA = "<option value=DK >Danmark</option> <option value=FI >Finland</option> <option value=NO >Norge</option> <option value=SE >Sverige</option> <option value=UK >Storbritannia</option> ";
	/**
	 * Points at the same String object as Countyname_DANSK, so both variants render identical
	 * labels. Strings are immutable, so sharing is harmless, but assigning a new value to either
	 * field later leaves the other unchanged. Countyname_DANSK must stay declared above this line
	 * to avoid an illegal forward reference.
	 */
	public static String  Countyname_NORSK = Countyname_DANSK;
	/**
	 * Starts empty and is public and non-final. No code in this class assigns it, so any later
	 * value is set from elsewhere.
	 */
	public static String R1_Countyname = "";
	/**
	 * Option values SE, FI, NO, DK and EN name the five languages, uppercase, in an order
	 * different from lang_code's. Matching a stored value to a slot takes a case-insensitive
	 * comparison of codes, not a position; for example, "SE" matches lang_code[3] "se", while SE
	 * is the first option here.
	 */
	public static String  languagename_SUOMEKSI = "<option value=SE>Ruotsiksi</option><option value=FI>Suomeksi</option><option value=NO>Norjaksi</option><option value=DK>Tanskaksi</option><option value=EN>Englanniksi</option>";
	public static String  languagename_DANSK = "<option value=SE>Svensk</option><option value=FI>Finnish</option><option value=NO>Norske</option><option value=DK>Danske</option><option value=EN>Engelsk</option>";
	public static String  languagename_SVENSKA = "<option value=SE>Svenska</option><option value=FI>Finska</option><option value=NO>Norska</option><option value=DK>Danska</option><option value=EN> Engelska</option>";
	public static String  languagename_NORSK = "<option value=SE>Svensk</option><option value=FI>Finsk</option><option value=NO>Norsk</option><option value=DK>Dansk</option><option value=EN>Engelsk</option>";
	/**
	 * Empty at load, like R1_Countyname, and only assignable from outside this class.
	 */
	public static String R1_languagename = "";
	/**
	 * This index is not the language slot. The five entries are marital codes, and the first four
	 * appear in the same order as the option values of the MaritalStatusname_* strings below.
	 */
	public static String[] MaritalStatuscode = {"married","couple_not_married","single","single live with parents","UK"};
	/**
	 * Each variant lists four options whose values are the first four MaritalStatuscode entries.
	 * The NORSK string begins with a space, which HTML ignores between elements.
	 */
	public static String MaritalStatusname_SUOMEKSI = "<option value=married>Naimisissa</option><option value=couple_not_married>Avoliitossa</option><option value=single>Yksinelava(sinkku)</option><option value=single live with parents>Asuu vanhempien luona</option>"; 
    public static String MaritalStatusname_DANSK = "<option value=married>Gift</option><option value=couple_not_married>Par, men ikke gift</option><option value=single>Single</option><option value=single live with parents>Single, bor hos forældre</option>";
    public static String MaritalStatusname_SVENSKA ="<option value=married>Gift</option><option value=couple_not_married>Par, men inte gift</option><option value=single>Singel</option><option value=single live with parents>Singel bor hos föräldrar</option>";
    public static String MaritalStatusname_NORSK =" <option value=married>Gift</option><option value=couple_not_married>Samboer</option><option value=single>Enslig</option><option value=single live with parents>Bor med foreldre</option>";
	/**
	 * All five variants hold the same markup with values and labels 0 to 5, since digits need no
	 * translation. This group has a lowercase _english variant, unlike the uppercase suffixes
	 * elsewhere.
	 */
	public static String NoOfChildren_english= "<option value=0>0</option><option value=1>1</option><option value=2>2</option><option value=3>3</option><option value=4>4</option><option value=5>5</option>";
	public static String NoOfChildren_SUOMEKSI = "<option value=0>0</option><option value=1>1</option><option value=2>2</option><option value=3>3</option><option value=4>4</option><option value=5>5</option>";
	public static String NoOfChildren_DANSK = "<option value=0>0</option><option value=1>1</option><option value=2>2</option><option value=3>3</option><option value=4>4</option><option value=5>5</option>";
	public static String NoOfChildren_SVENSKA = "<option value=0>0</option><option value=1>1</option><option value=2>2</option><option value=3>3</option><option value=4>4</option><option value=5>5</option>";
	public static String NoOfChildren_NORSK = "<option value=0>0</option><option value=1>1</option><option value=2>2</option><option value=3>3</option><option value=4>4</option><option value=5>5</option>";		
	/**
	 * Empty at load; no code in this class fills it.
	 */
	public static String R2_MaritalStatusname = "";
	
	/**
	 * Option values apartment_own, room_rented, apartment_rented and 1_family_house are shared by
	 * all four variants. A stored value therefore reads back in any language as long as the value
	 * set stays the same.
	 */
	public static String Accommodationname_SUOMEKSI = "<option value=apartment_own>Omistusasunto</option><option value=room_rented>Opiskelija-asunto</option><option value=apartment_rented>Vuokra-asunto</option><option value=1_family_house>Omakotitalo</option>";
	public static  String Accommodationname_DANSK = "<option value=apartment_own>Ejerlejlighed</option><option value=room_rented>Leje</option><option value=apartment_rented>Lejelejlighed</option><option value=1_family_house>Villa</option>";
	public static String Accommodationname_SVENSKA = "<option value=apartment_own>Bostadsrättslägenhet</option><option value=room_rented>Studentrum, inhyrd</option><option value=apartment_rented>Hyreslägenheten</option><option value=1_family_house>Enfamiljshus</option>";
	public static String Accommodationname_NORSK = "<option value=apartment_own>Eier egen leilighet</option><option value=room_rented>Studentleilighet</option><option value=apartment_rented>Leier leilighet</option><option value=1_family_house>Enebolig</option>";
	/**
	 * Empty at load, like the other R-prefixed holders.
	 */
	public static String R2_Accommodationname = "";
	/**
	 * The submitted value is a band number, not an amount, and its meaning depends on the variant
	 * that drew the menu. Value 3 is "4,000-6000 EUR/kk" in this string but "40.000-60.000 kr" in
	 * the DANSK one, so the same code covers different money ranges per language.
	 */
	public static String household_monthly_incomename_SUOMEKSI = "<option value=1>0-2,000 EUR/kk</option><option value=2>2,000-4,000 EUR/kk</option><option value=3>4,000-6000 EUR/kk</option><option value=4>6,000-8,000 EUR/kk</option><option value=5>Enemman kuin 8,000 EUR/kk</option>";
	public static String household_monthly_incomename_DANSK =	"<option value=1>0-20.000 kr</option><option value=2>20.000-40.000 kr</option><option value=3>40.000-60.000 kr</option><option value=4>60.000-80.000 kr</option><option value=5>Mere end 80.000 Kr</option>";
	public static String household_monthly_incomename_SVENSKA = "<option value=1>0-20.000kr</option><option value=2>20.000-40.000kr</option><option value=3>40.000-60.000kr</option><option value=4>60.000-80.000 kr</option><option value=5>Mer än 80.000Kr</option>";
	public static String household_monthly_incomename_NORSK = "<option value=1>0-20,000 kr</option><option value=2>20,000-40,000 kr</option><option value=3>40,000-60,000 kr</option><option value=4>60,000-80,000 kr</option><option value=5>Mer enn 80,000 Kr</option>";
	/**
	 * Empty at load; no code in this class assigns it.
	 */
	public static String R2_household_monthly_incomename= "";
	/**
	 * The MySpace tables split into a membership question, a username label and a friend count.
	 * error_myspace further down holds the fill-in message for the count.
	 */
	public static String[] uname_myspace = {"User name on MySpace","MySpace käyttäjätunnus","Brugernavn på MySpace","Användarnamn på My Space","Brukernavn på MySpace"};
	public static String[] are_myspace_member = {"Are you a MySpace member?","Oletko MySpace jäsen?","remove/take away should not be in the list?","Är du en MySpace medlem?","Er du en MySpace medlem?"};
	public static String[] no_myspace = {"Number of friends on MySpace","MySpace-ystävien määrä","Antal venner på MySpace : ","Antal vänner på My Space","Antall venner på Myspace"};
	public static String[] uname_twitter = {"User name on Twitter","Twitter-käyttäjätunnus","Brugernavn på Twitter ","Användarnamn på Twitter","Brukernavn på Twitter"};
	/**
	 * no_twitter counts followers and nou_twitter below counts accounts followed. error_tt1 and
	 * error_tt2 further down both word the followed count.
	 */
	public static String[] no_twitter = {"Number of persons following you on Twitter : ","Kuinka moni seuraa sinua Twitterissä : ","Antal personer som følger dig på Twitter : ","Antal personer som följer dig på Twitter : ","Antall personer som følger deg på Twitter"};
	public static String[] nou_twitter = {"Number of persons you are following on Twitter : ","Kuinka montaa henkilöä seuraat Twitterissä?","Antal personer du følger på Twitter : ","Antal personer som du följer på Twitter : ","Antall personer du følger på Twitter"};
	public static String[] uname_instagram = {"User name on Instagram","Käyttäjätunnus","Brugernavn ","Användarnamn","Brukernavn"};
	public static String[] no_instagram = {"Number of persons following you on Instagram : ","Kuinka moni seuraa sinua Instagramissa : ","Antal personer som følger dig på Instagram : ","Antal personer som följer dig på Instagram : ","Antall personer som følger deg på Instagram"};
	public static String[] nou_instagram = {"Number of persons you are following on Instagram : ","Kuinka montaa henkilöä seuraat Instagram?","Antal personer du følger på Instagram : ","Antal personer som du följer på Instagram : ","Antall personer du følger på Instagram"};
	public static String[] uname_youtube = {"Username","Käyttäjätunnus","Brugernavn ","Användarnamn","Brukernavn"};
	/**
	 * type1_forums and type2_forums ask for the most and second most active forum type, and
	 * coment_forums the weekly comment count. error_forumn is the matching fill-in message.
	 */
	public static String[] type1_forums = {"On which type of forums are you most active?","Minkä tyyppisissä foorumeissa olet aktiivisin?","I hvilken type af forum er du mest aktiv?","På vilken typ av forum är du mest aktiv?","På hvilke typer forum er du mest aktiv?"};
	public static String[] type2_forums = {"On which type of forums are you second most active?","Minkä tyyppisissä foorumeissa olet toiseksi aktiivisin?","I hvilken type af forum er du næst mest aktiv?","På vilken typ av forum är du näst mest aktiv?","I hvilke typer forum er du nest mest aktiv?"};
	public static String[] coment_forums = {"How many comments do you write on forums per week in average?","Kuinka monta kommentia foorumeissa kirjoitat keskimäärin/viikko?","Hvormange kommentarer skriver du i gennemsnit på en uge i forskellige forums ?","Hur många kommentarer skriver du på forum per vecka i genomsnitt?","Hvor mange kommentarer skriver du i gjennomsnitt på forum per uke?"};
	public static String[] work_edu = {"Work and Education","Työ ja koulutus","Job og Uddannelse","Arbete och Utbildning","Utdannelse og arbeid"};
	/**
	 * Employment labels sit next to the type_of_employment_* and TypeofEmploymentname_* menus.
	 * error_emp and error_edu are the selection messages.
	 */
	public static String[] employ = {"Employment","Opiskelija","Beskæftigelse","Sysselsättning","Yrke"};
	public static String[] employ_type = {"Type of Employment","Työ","Type af arbejde","Typ av arbete","Bransje"};
	public static String[] edu_lvl = {"Highest education level","Koulutus","Uddannelse","Utbildning","Utdannelse"};
	public static String[] expert_area = {"Expert Areas","Eksperttialueet","Ekspertområder","Expertområden","Ekspertområder"};
	/**
	 * The limit of three appears only as text, in this label and in msg_select_expert further
	 * down. No count is enforced in this class.
	 */
	public static String[] expert = {"My friends see me as an expert in the following areas (pick up to 3)","Ystävieni mielestä olen asiantuntija seuraavilla aloilla","Mine venner ser mig som ekspert inden for følgende områder (vælg op til 3)","Mina vänner ser mig som en expert inom följande områden","Vennene mine anser meg som ekspert i følgende områder (velg opp til tre)"};
	public static String[] cgames = {"Computer Games","Tietokone/TV-pelit","Computerspil","Dataspel","Dataspill"};
	public static String[] nature = {"Nature","Luonto","Friluftsliv","Naturaktiviteter","Utendørsaktiviteter"};
	public static String[] eat = {"Eating out","Ravintolat","Restauranter","Restauranger","Restauranter"};
	public static String[] finance = {"Finance","Talous","Finans","Finansiella","Økonomi"};
	public static String[] cook = {"Cooking","Ruoanlaitto","Madlavning","Matlagning","Matlaging"};
	public static String[] lit = {"Literature","Kirjallisuus","Litteratur","Litteratur","Litteratur"};
	public static String[] culture = {"Culture","Kulttuuri","Kultur","Kultur","Kultur"};
	public static String[] garden = {"Gardening","Puutarhanhoito","Havearbejde","Trädgårdsskötsel","Hage"};
	public static String[] buty = {"Beauty","Kauneus","Skønhed","Skönhet","Skjønnhet"};
	public static String[] product = {"Hi-Tech Products","Hi Tech -tuotteet","Hi Tech produkter","Hi Tech Produkter","Teknologi"};
	public static String[] fashion = {"Fashion","Muoti","Mode","Mode","Mote"};
	public static String[] wine = {"Wine","Viinit","Vin","Vin","Vin"};
	public static String[] sport = {"Sport","Urheilu","Sport","Sport","Sport"};
	public static String[] travel = {"Travel","Matkailu","Rejse","Resa","Reiser"};
	public static String[] film = {"Films","Elokuvat","Film","Film","Film"};
	public static String[] comp = {"Computers","Tietokoneet","Computer","Datorer","Data"};
	public static String[] car = {"Cars","Autot","Biler","Bilar","Biler"};
	public static String[] shop = {"Shopping","Shoppailu","Shopping","Shopping","Shopping"};
	/**
	 * interest1 to interest5 label five ranked interest menus, and the choices come from the
	 * Mybiggestpersonalinterest_* markup. error_interest1 and error_interest2 are the only
	 * interest messages here.
	 */
	public static String[] interest_internet = {"Interests","Intressi","Interesser","Intresse","Interesser"};
	public static String[] interest1 = {"My biggest personal Interest","Kiinnostuksenkohteet","Min største interesse","Mitt största intresse","Største interesse"};
	public static String[] interest2 = {"My second biggest interest","Toinen kiinnostuksenkohde","Min næststørste interesse","Mitt näst största intresse","Andre interesse"};
	public static String[] interest3 = {"My third biggest interest","Kolmas kiinnostuksen kohde","Min tredjestørste interesse","Mitt tredje största intresse","Tredje interesse"};
	public static String[] interest4 = {"My fourth biggest interest","Neljäs kiinnostuksen kohde","Min fjerdestørste interesse","Mitt fjärde största intresse","Fjerde interesse"};
	public static String[] interest5 = {"My fifth largest interest","Viides kiinnostuksen kohde","Min femtestørste interesse","Mitt femte största intresse","Femte interesse"};
	/**
	 * csize and ssize label the clothsize_* and shoesize_* menus; error_csize holds the
	 * clothing-size message.
	 */
	public static String[] cloth_shoe = {"Clothes and Shoe size","Koot ja mitat","Størrelser og mål","Storlekar och mått","Størrelser"};
	public static String[] csize = {"Clothes size","Vaatekoko","Tøjstørrelse","Klädstorlek","Størrelse klær"};
	public static String[] ssize = {"Shoe size","Kengän koko","Skostørrelse","Skostorlek","Skostørrelse"};
	public static String[] general_contact={"Pelveren's General Contract for Buzzadors","Pelveren AB'n yleiset Buzzadoreja koskevat säännöt","Pelveren AB : s almene aftalevilkår for Buzzadorer","Pelveren AB : s allmänna avtalsvillkor för Buzzadorer","Buzzadors brukervilkår"};
	/**
	 * Acceptance wording for the contract checkbox. msg_accept_general_condition below and
	 * error_cndn further down are two separate messages for the case where it is not accepted.
	 */
	public static String[] terms_condition = {"I accept the terms and conditions of the Pelveren contract","Hyväksyn säännöt","Jeg godkender aftalevilkårene","Jag godkänner avtalsvillkoren","Jeg aksepterer vilkårene"};
	public static String[] terms_condition_lable = {"Terms and Conditions","Jäsenehdot","Vilkår og betingelser","Medlemsvillkor","Betingelser og vilkÂr"};
	public static String[] additional_Info = {"Additional Information","Lisätietoja","Yderligere information","Yderligere information","Ytterligere informasjon"};
	/**
	 * why and how label the reason and source menus, whose options come from the markup further
	 * down. error_why and error_how hold their messages.
	 */
	public static String[] why = {"Why do you want to become a Pelveren?","Miksi haluat Buzzadoriksi?","Hvorfor vil du være Pelveren?","Varför vill du bli en Pelveren ?","Hvorfor vil du bli en Pelveren"};
	public static String[] how = {"How did you find out about Pelveren?","Miten löysit Buzzadorin?","Hvorfra kender du Pelveren?","Hur hittade du Pelveren?","Hvordan ble du kjent med Pelveren?"};
	public static String[] recruite = {"Recruited by a Pelveren - Username","Värväjä Pelveren-Käyttäjätunnus","Rekrutteret af Pelveren-Brugernavn","Rekryterad av Pelveren-Användarnamn","Rekruttert av brukernavn"};
	public static String[] username_msg = {"Username Dosed Not Match","Käyttäjätunnus Annostele ei täsmää","Brugernavn Doseret ikke overens","Användarnamn doseras inte matchar","Brukernavn dosert Ikke Match"};
	/**
	 * Text only; it says the account needs activation by mail, but no mail is sent from this
	 * class.
	 */
	public static String[] reg_seccess_msg = {"User Registered Successfully. Please check your mail to activate your account.","Käyttäjän Rekisteröityneet onnistuneesti. Tarkista sähköpostisi aktivoidaksesi tilisi.","Bruger Registrerede succes. Tjek venligst din mail for at aktivere din konto.","Användare Registrerade framgångsrikt. Kontrollera din e-post för att aktivera ditt konto.","Bruker Registrert vellykket. Vennligst sjekk e-posten din for å aktivere kontoen din."};
	/**
	 * user_exist_msg and email_exist_msg below report a taken username or address during
	 * registration. error_email_address further down is a separate, differently worded table for
	 * an address already in the system.
	 */
	public static String[] user_exist_msg = {"User Name Already Exist!..Please insert different User Name","Käyttäjätunnus on jo olemassa! .. Laita toisella käyttäjätunnuksella","Brugernavn findes allerede! .. Indsæt andet brugernavn","Användarnamn finns redan! .. Sätt in annat användarnamn","Brukernavn allerede finnes! .. Vennligst sett annet brukernavn"};
	public static String[] operation_failed_msg = {"Operation failed","operaatio epäonnistui","operation mislykkedes","misslyckades","mislyktes"};
	public static String[] email_exist_msg = {"Email Address Already Exist!..Please insert different Email Address","Sähköpostiosoite on jo olemassa! .. Laita eri sähköpostiosoitetta","E-mail-adresse findes i forvejen! .. Venligst indsætte forskellige e-mail adresse","E-postadress redan finns! .. Sätt in annan e-postadress","E-postadresse allerede finnes! .. Vennligst skriv inn annen epostadresse"};
	public static String[] msg_accept_general_condition = {"Please accepted general conditions","Ole hyvä ja hyväksytty yleiset ehdot","Venligst accepteret generelle betingelser","Vänligen accepterat de allmänna villkoren","Vennligst akseptert generelle betingelser"};
	public static String[] msg_profile_not_updated = {"User Profile not Updated Successfully","Käyttäjäprofiili ei päivitetty onnistuneesti","Brugerprofil ikke opdateret korrekt","Användarprofil Uppdaterad inte framgångsrikt","Bruker Profil ikke oppdatert"};

//This class is for view designs language use

    //HTML code of the pull down menu options
    public static String  blogcategory_SUOMEKSI  ="<option value=1 >Yleinen</option>"+"<option value=2 >Tietokone / IT / Telecom</option>"+
	"<option value=3 >Taloustiede / Raha</option>"+"<option value=4 >Filosofia / Uskonto</option>"+"<option value=5 >Vanhemmat / lapset</option>"+"<option value=6 >Yritykset</option>"+"<option value=7 >Eläimet</option>"+"<option value=8 >Etusivu /Talo/ Puutarha</option>"+"<option value=9 >Terveys</option>"+"<option value=10 >Kulttuuri</option>"+
	"<option value=11 >Kirjallisuus</option>"+"<option value=12 >Ruoka / Juomat</option>"+"<option value=13 >Media</option>"+"<option value=14 >Ympäristö / Organic</option>"+"<option value=15 >Muoti</option>"+"<option value=16 >Musiikki</option>"+"<option value=17 >Viihde</option>"+"<option value=18 >Henkilökohtainen</option>"+"<option value=19 >Politiikka</option>"+"<option value=20 >Laitteet</option>"+
	"<option value=21 >Matkustus</option>"+"<option value=22 >Seksielämää</option>"+"<option value=23 >Kauneus</option>"+"<option value=24 >Peli / Vedonlyönti / Rahapelit</option>"+"<option value=25 >Urheilu</option>"+"<option value=26 >Tekniikka</option>"+"<option value=27 >TV / Elokuvat / Valokuvaus</option>"+"<option value=28 >Tiede</option>";
    /**
     * Values 1 to 28 are shared by every variant and appear in ascending order. Value 15 is the
     * fashion category whichever language renders the menu; only the labels change.
     */
    public static String  blogcategory_DANSK     ="<option value=1 >Generelt</option>"+"<option value=2 >Computer/IT/Telecom</option>"+"<option value=3 >Økonomi / Penge</option>"+"<option value=4 >Filosofi / Religion</option>"+
 "<option value=5 >Forældre / Børn</option>"+"<option value=6 >Virksomheder</option>"+"<option value=7 >Dyr</option>"+	"<option value=8 >Forside / Hus / Have</option>"+
"<option value=9 >Sundhed</option>"+"<option value=10 >Kultur</option>"+	"<option value=11 >Litteratur</option>"+	"<option value=12 >Food/Drinks</option>"+
"<option value=13 >Medier</option>"+"<option value=14 >Miljø / Økologisk</option>"+"<option value=15 >Fashion</option>"+"<option value=16 >Musik</option>"+
	"<option value=17 >Underholdning</option>"+"<option value=18 >Personlige</option>"+"<option value=19 >Politik</option>"+"<option value=20 >Gadgets</option>"+
"<option value=21 >Rejser</option>"+"<option value=22 >Sexliv</option>"+"<option value=23 >Skønhed</option>"+	"<option value=24 >Gaming / Spil / Hasard</option>"+
"<option value=25 >Sports</option>"+"<option value=26 >Technics</option>"+	"<option value=27 >TV / Film / Fotografi</option>"+"<option value=28 >Videnskab</option>";
   public static String  blogcategory_SVENSKA   ="<option value=1 >Allmänt</option>"+"<option value=2 >Data / IT / \u200b\u200bTelekom</option>"+
"<option value=3 >Ekonomi / Pengar</option>"+	"<option value=4 >Filosofi / Religion</option>"+	"<option value=5 >Föräldrar / Barn</option>"+	"<option value=6 >Företag</option>"+
"<option value=7 >Djur</option>"+	"<option value=8 >Hem / Hus / Trädgård</option>"+	"<option value=9 >Hälsa</option>"+	"<option value=10 >Kultur</option>"+
"<option value=11 >Litteratur</option>"+	"<option value=12 >Mat / Dryck</option>"+	"<option value=13 >Media</option>"+	"<option value=14 >Miljö / Ekologiskt</option>"+
"<option value=15 >Mode</option>"+	"<option value=16 >Musik</option>"+	"<option value=17 >Nöjen</option>"+	"<option value=18 >Personligt</option>"+
"<option value=19 >Politik</option>"+	"<option value=20 >Prylar</option>"+	"<option value=21 >Resor</option>"+	"<option value=22 >Sex & samlevnad</option>"+
"<option value=23 >Skönhet</option>"+	"<option value=24 >Spel / Betting / Spel</option>"+	"<option value=25 >Sports</option>"+	"<option value=26 >Teknik</option>"+
"<option value=27 >TV / Film / Foto</option>"+"<option value=28 >Vetenskap</option>";
    /**
     * Same 28 values as the other blog-category variants, split over several concatenated
     * literals. The + joins are folded into one constant string at compile time.
     */
    public static String  blogcategory_NORSK     ="<option value=1 >Generellt</option>"+"<option value=2 >Data/IT/Telekom</option>"+
	"<option value=3 >Økonomi / Penger</option>"+"<option value=4 >Filosofi / Religion</option>"+"<option value=5 >Foreldre / Barn</option>"+"<option value=6 >Selskaper</option>"+"<option value=7 >Dyr</option>"+"<option value=8 >Forsiden / Hus / Hage</option>"+
"<option value=9 >Helse</option>"+"<option value=10 >Kultur</option>"+"<option value=11 >Litteratur</option>"+"<option value=12 >Mat / Drikke</option>"+"<option value=13 >Media</option>"+"<option value=14 >Miljø / økologisk</option>"+
"<option value=15 >Mote</option>"+"<option value=16 >Musikk</option>"+"<option value=17 >Underholdning</option>"+"<option value=18 >Personlig</option>"+"<option value=19 >Politikk</option>"+
"<option value=20 >Gadgets</option>"+"<option value=21 >Reise</option>"+"<option value=22 >Sex & Samliv</option>"+"<option value=23 >Skjønnhetspleie</option>"+"<option value=24 >Spill/Tipping/Gambling</option>"+"<option value=25 >Sports</option>"+"<option value=26 >Teknikk</option>"+"<option value=27 >TV / Film / Fotografi</option>"+
"<option value=28 >Vitenskap</option>";

	//Empty by default
    public static String R3_blogcategory         ="";


	//HTML code of the pull down menu options
    public static String  type_of_employment_SUOMEKSI   ="<option value=employee>Työntekijä</option>"+"<option value=own_company>Oma yritys</option>"+
	"<option value=studying>Opiskelija</option>"+"<option value=retired>Eläkeläinen</option>"+
	"<option value=not_working>En työskentele</option>";
    /**
     * Codes employee, own_company, studying, retired and not_working are the option values in all
     * four variants. Only the labels differ.
     */
    public static String  type_of_employment_DANSK      ="<option value=employee>Medarbejder</option>"+"<option value=own_company>Egen virksomhed</option>"+
"<option value=studying>Studerer</option>"+"<option value=retired>Pensioneret</option>"+"<option value=not_working>Arbejdsløs</option>";
    public static String  type_of_employment_SVENSKA      = "<option value=employee>Anställd</option>"+"<option value=own_company>Eget företag</option>"+
 "<option value=studying>Studerar</option>"+"<option value=retired>Pensionerad</option>"+ "<option value=not_working>Arbetar inte</option>";
    public static String  type_of_employment_NORSK        = "<option value=employee>Ansatt</option>"+"<option value=own_company>Eget firma</option>"+
 "<option value=studying>Studerer</option>"+"<option value=retired>Pensjonert</option>"+"<option value=not_working>Jobber ikke</option>";

	//Empty by default
    public static String R4_type_of_employment   ="";


	//HTML code of the pull down menu options
    public static String  TypeofEmploymentname_SUOMEKSI   ="<option value=19 >Maatalous ja puutarhanhoito ym</option>"+"<option value=11 >Kulttuuri, media</option>"+
"<option value=10 >Talous, hallinto, henkilöstöhallinto</option>"+"<option value=20 >Muu, käsityöammatti</option>"+"<option value=13 >Terveys ja sairaanhoito</option>"+
"<option value=17 >Kone-, prosessi-, operaattori-, asennustyö</option>"+"<option value=18 >Kaivos-, rakennustyö</option>"+"<option value=14 >Luonnontiede</option>"+
"<option value=21 >Muut, ei luettelossa</option>"+"<option value=12 >Opetustyö</option>"+"<option value=8 >Muu, Palvelu-, hoito- ja turvallisuustyö</option>"+
"<option value=16 >Teknologia, IT</option>"+"<option value=15 >Kuljetus, Kuljettajan</option>";
    /**
     * The thirteen option values appear in the same order in each variant, and that order is not
     * numeric: 8 sits near the end, and 9 does not occur. The number is the submitted code, and
     * the position in the string is only the display order.
     */
    public static String  TypeofEmploymentname_DANSK      ="<option value=19 >Jordbrug og have m.m</option>"+"<option value=11 >Kultur, medier</option>"+
"<option value=10 >Økonomi, administration, personale</option>"+"<option value=20 >Andet håndværksarbejde</option>"+"<option value=13 >Helse og sygepleje</option>"+
"<option value=17 >Maskin-,prosess-operatør,monteringsarbejde</option>"+"<option value=18 >Mine, bygge- og anlægning</option>"+
"<option value=14 >Naturvidenskab</option>"+"<option value=21 >Andet, ikke på listen</option>"+"<option value=12 >Pædagogiskt arbejde</option>"+
"<option value=8 >Service-,omsorgs- og sikkerhedssarbejde</option>"+"<option value=16 >Teknik, data</option>"+"<option value=15 >Transport- og maskinfører</option>";
    public static String  TypeofEmploymentname_SVENSKA    ="<option value=19 >Jordbruk och trädgård mm</option>"+  "<option value=11 >Kultur, media</option>"+
"<option value=10 >Ekonomi, administration, personal</option>"+   "<option value=20 >Annat hantverksarbete</option>"+  "<option value=13 >Hälso- och sjukvård</option>"+
"<option value=17 >Maskin-,prosess-operatör,monteringsarbete</option>"+"<option value=18 >Gruvarbete, bygg</option>"+   "<option value=14 >Naturvetenskap</option>"+
"<option value=21 >Annat, inte i listan</option>"+ "<option value=12 >Pedagogiskt arbete</option>"+ "<option value=8 >Service-,omsorgs- och säkerhetsarbete</option>"+
"<option value=16 >Teknik, data</option>"+  "<option value=15 >Transport och maskinförare</option>";
    public static String  TypeofEmploymentname_NORSK      ="<option value=19 >Jordbruk og hagebruk mm</option>"+"<option value=11 >Kultur, media</option>"+
"<option value=10 >Økonomi, administrasjon, personal</option>"+"<option value=20 >Annet håndverk</option>"+"<option value=13 >Helse, sosialarbeid</option>"+
"<option value=17 >Maskin-,prosessoperatør-, monteringsarbeid</option>"+"<option value=18 >Gruvarbeide, bygg</option>"+
"<option value=14 >Naturvetenskap</option>"+"<option value=21 >Annat, inte i listan</option>"+"<option value=12 >Pedagogisk arbeid</option>"+
"<option value=8 >Service-, omsorg- og sikkerhet</option>"+"<option value=16 >Teknologi, IT</option>"+"<option value=15 >Transport och maskinfører</option>";

	//Empty by default
    public static String   R4_TypeofEmploymentname="";




   //Option values of the education level menus
   public static String []Highesteducationlevelcode ={ "university_or_higher", "high_school",  "elementary_school"};


    //Plain text names of the education levels
    public static   String[][]Highesteducationlevelname={{ "Secondary education", "Secondary School",  "Primary School"}};

	//HTML code of the pull down menu options
    public static String  Highesteducationlevelname_SUOMEKSI     ="<option value=university_or_higher>Yliopisto tai korkeampi</option>"+"<option value=high_school>Lukio/Ammattikoulu</option>"+"<option value=elementary_school>Peruskoulu</option>";
    /**
     * Option values are Highesteducationlevelcode's three codes in that array's order.
     * Highesteducationlevelname is a two-dimensional array with one row of three labels, so its
     * only valid first index is 0, and a language slot above 0 there would throw.
     */
    public static String  Highesteducationlevelname_DANSK        ="<option value=university_or_higher>Universitet eller højere</option>"+"<option value=high_school>Gymnasium</option>"+"<option value=elementary_school>Folkeskole</option>";
    public static String  Highesteducationlevelname_SVENSKA      ="<option value=university_or_higher>Eftergymnasial utbildning</option>"+"<option value=high_school>Gymnasium</option>"+"<option value=elementary_school>Grundskola</option>";
    public static String  Highesteducationlevelname_NORSK        ="<option value=university_or_higher>Høyere utdanning</option>"+"<option value=high_school>Videregående</option>"+"<option value=elementary_school>Grunnskole</option>";

	//Empty by default
    public static String R4_Highesteducationlevelname    ="";


    //HTML code of the pull down menu options
    public static String  Mybiggestpersonalinterest_SUOMEKSI    ="<option value=54 >Antiikki</option>"+"<option value=46 >Taide/museot/teatteri</option>"+"<option value=14 >Yhdistystoiminta</option>"+"<option value=41 >kauneus</option>"+
"<option value=21 >Asuntovaunu- ja automatkailu</option>"+"<option value=20 >Autot</option>"+"<option value=6 >Kissat</option>"+"<option value=3 >Chattaus</option>"+"<option value=47 >Elokuvat</option>"+
"<option value=17 >Tietokonepelit</option>"+"<option value=16 >Tietokoneet/tietoliikenne</option>"+"<option value=44 >Ruoanlaitto</option>"+"<option value=37 >Murtomaahiihto</option>"+"<option value=52 >Ristisanatehtävät</option>"+
	"<option value=13 >Pyöräily</option>"+"<option value=39 >Ravinto/Terveys</option>"+"<option value=5 >Koirat</option>"+"<option value=58 >Koulutus/Kansansivistys</option>"+"<option value=40 >Muoti</option>"+
	"<option value=26 >Kalastus</option>"+"<option value=42 >Vieraat maat</option>"+"<option value=11 >Puutarhanhoito</option>"+"<option value=28 >Golf</option>"+"<option value=30 >Hevoset ja hevosurheilu</option>"+
	"<option value=8 >Talo/Koti</option>"+"<option value=27 >Metsästys</option>"+"<option value=33 >Luistelu</option>"+"<option value=31 >Jääkiekko</option>"+"<option value=10 >Sisustus</option>"+
	"<option value=49 >Musiikin/laulun kuuntelu</option>"+"<option value=48 >Kirjallisuus</option>"+"<option value=19 >Pelaus&Lotto</option>"+"<option value=22 >Moottoripyöräily</option>"+"<option value=53 >Käsityöt</option>"+
	"<option value=55 >Uutiset</option>"+"<option value=4 >Yöelämä</option>"+"<option value=59 >Muut</option>"+"<option value=36 >Muut pallopelit</option>"+"<option value=34 >Muut yksilölajit </option>"+
	"<option value=7 >Muut kotieläimet</option>"+"<option value=35 >Muun joukkuepelin harrastaja</option>"+"<option value=57 >Henkilökohtainen talous</option>"+"<option value=15 >Valokuvaus/filmaus</option>"+
	"<option value=29 >Fyysinen harjoittelu/voimistelu</option>"+"<option value=56 >Politiikka/Yhteiskuntatalous</option>"+"<option value=23 >Veneily</option>"+"<option value=9 >Mökkeily maassa</option>"+
	"<option value=18 >Shoppaus</option>"+"<option value=50 >Laulaminen</option>"+"<option value=2 >Ystävieni kanssa seurustelu</option>"+"<option value=24 >Uinti/sukeltaminen</option>"+
	"<option value=51 >TV</option>"+"<option value=25 >Muu ulkoilu</option>"+"<option value=43 >Matkustus</option>"+"<option value=38 >Katson urheilua</option>"+"<option value=45 >Olut/Viini</option>"+
	"<option value=12 >Laskettelu, lautailu</option>"+"<option value=32 >Liikunta/harjoittelu</option>";
    /**
     * Values are numeric codes from 2 to 59 without 1 and not in numeric order. Each value keeps
     * its meaning across variants: 20 is "Autot" in SUOMEKSI, "Biler" in DANSK and NORSK and
     * "Bilar" in SVENSKA.
     */
    public static String  Mybiggestpersonalinterest_DANSK            ="<option value=54 >Antikviteter</option>"+"<option value=46 >Kunst/museer/teater</option>" +"<option value=14 >Foreningsarbejde</option>"+ "<option value=41 >Skønhed</option>" +
"<option value=21 >Campingvogn</option>"+ "<option value=20 >Biler</option>"+"<option value=6 >Katte</option>"+"<option value=3 >Chatte</option>"+"<option value=47 >Biograf/film</option>"+
"<option value=17 >Computerspil</option>"+"<option value=16 >Computere/IT</option>"+"<option value=44 >Madlavning</option>"+"<option value=37 >Langrend</option>"+
"<option value=52 >Krydsord</option>"+"<option value=13 >Cykler</option>"+"<option value=39 >Kost/helse</option>"+"<option value=5 >Hunde</option>"+"<option value=58 >Uddannelse/kurser</option>"+
"<option value=40 >Fashion</option>"+"<option value=26 >Lystfiskeri</option>"+"<option value=42 >Fremmede lande</option>"+"<option value=11 >Jordbrug og have m.m.</option>"+
"<option value=28 >Golf</option>"+"<option value=30 >Heste/Ridning</option>"+"<option value=8 >Villa</option>"+"<option value=27 >Jagt</option>"+ "<option value=33 >Skøjtning</option>" +
"<option value=31 >Ishockey</option>" +	"<option value=10 >Indretning</option>" +"<option value=49 >Lytte til musik</option>" +"<option value=48 >Litteratur</option>" +	"<option value=19 >Spil/Lotteri</option>" +
"<option value=22 >Motorcykler</option>" + "<option value=53 >Håndarbejde</option>" +"<option value=55 >Nyheder</option>" +	"<option value=4 >Natteliv</option>" +	"<option value=59 >Andet</option>" +
"<option value=36 >Anden holdsport, boldspil</option>" +	"<option value=34 >Anden individuel sport</option>" +"<option value=7 >Andre husdyr</option>" +	"<option value=35 >Andet holdspil</option>" +
"<option value=57 >Privatøkonomi</option>" +	"<option value=15 >Foto/film</option>" +	"<option value=29 >Fysisk træning / gymnastik</option>" + "<option value=56 >Politik/Samfundsøkonomi</option>" +
"<option value=23 >Båd, fritid og sport</option>" +"<option value=9 >Sommerhus</option>" +	"<option value=18 >Shopping</option>" +	"<option value=50 >Udøve sang/musik</option>" +
"<option value=2 >Være sammen med venner</option>" +"<option value=24 >Svømning/Dykning</option>" +	"<option value=51 >TV</option>" + "<option value=25 >Friluftsliv</option>" +	"<option value=43 >Rejse</option>" +	"<option value=38 >Være tilskuer til idræt/sport</option>" +"<option value=45 >Øl, vin</option>" +	"<option value=12 >Alpin skisport</option>" +"<option value=32 >Motion/træning</option>";
    /**
     * Same value codes as the other interest variants, with Swedish labels. The menu shows the
     * options in the order the + chain lists them.
     */
    public static String  Mybiggestpersonalinterest_SVENSKA        ="<option value=54 >Antikviteter</option>"+"<option value=46 >Konst/museum/teater</option>"+"<option value=14 >Föreningsverksamhet</option>"+"<option value=41 >Skönhetsvård</option>"+
"<option value=21 >Husvagn & husbil</option>"+"<option value=20 >Bilar</option>"+"<option value=6 >Katter</option>"+"<option value=3 >Chatt</option>"+"<option value=47 >Bio/film</option>"+
"<option value=17 >Dataspel</option>"+"<option value=16 >Datorer/IT</option>"+"<option value=44 >Matlagning</option>"+"<option value=37 >Längdskidåkning</option>"+
"<option value=52 >Korsord</option>"+"<option value=13 >Cykel</option>"+"<option value=39 >Kost/hälsa</option>"+"<option value=5 >Hundar</option>"+"<option value=58 >Utbildning / Folkbildning</option>"+
"<option value=40 >Mode</option>"+	"<option value=26 >Fiske</option>"+"<option value=42 >Främmande länder</option>"+"<option value=11 >Jordbruk och trädgård mm</option>"+
"<option value=28 >Golf</option>"+"<option value=30 >Hästar och Ridsport</option>"+	"<option value=8 >Enfamiljshus</option>"+	"<option value=27 >Jakt</option>"+
"<option value=33 >Skridsko</option>"+"<option value=31 >Ishockey</option>"+	"<option value=10 >Inredning</option>"+	"<option value=49 >Lyssna på sång/musik</option>"+
"<option value=48 >Litteratur</option>"+	"<option value=19 >Spel & Lotteri</option>"+	"<option value=22 >Motorcyklar</option>"+	"<option value=53 >Handarbete</option>"+
"<option value=55 >Nyheter</option>"+	"<option value=4 >Uteliv nöje</option>"+	"<option value=59 >Övrigt</option>"+	"<option value=36 >Utöva bollsport/lag</option>"+
"<option value=34 >Utöva annan individuell sport</option>"+	"<option value=7 >Andra husdjur</option>"+	"<option value=35 >Utöva annan lagsport</option>"+"<option value=57 >Privatekonomi</option>"+
"<option value=15 >Foto/film</option>"+"<option value=29 >Gymnastik</option>" + "<option value=56 >Politik/Samhällsekonomi</option>" +	"<option value=23 >Båtsport</option>" +
"<option value=9 >Andra hem i landet</option>" +"<option value=18 >Shopping</option>" +"<option value=50 >Utöva sång/musik</option>" +	"<option value=2 >Umgås med vänner</option>" +
"<option value=24 >Bad/simning/dykning</option>" +"<option value=51 >TV</option>" +	"<option value=25 >Friluftsliv övrigt</option>" +"<option value=43 >Resa</option>" +	"<option value=38 >Se på idrott/sport</option>" +
"<option value=45 >Öl/Vin</option>" + "<option value=12 >Alpint</option>" + "<option value=32 >Motion/träning</option>";
    /**
     * The NORSK interest menu. Its long + chain is one constant expression, so it costs nothing at
     * run time to keep it split across lines.
     */
    public static String  Mybiggestpersonalinterest_NORSK         ="<option value=54 >Antikviteter</option>"+"<option value=46 >Kunst/museum/teater</option>" +	"<option value=14 >Foreningsliv</option>" +"<option value=41 >Skjønnhetspleie</option>" +
"<option value=21 >Campingvogn og husbil</option>" +"<option value=20 >Biler</option>" +"<option value=6 >Katter</option>" +	"<option value=3 >Chatte</option>" +
"<option value=47 >Kino/film</option>" +	"<option value=17 >Dataspill</option>" +	"<option value=16 >Data/IT</option>" +	"<option value=44 >Matlaging</option>" +
"<option value=37 >Langrenn</option>" +"<option value=52 >Kryssord</option>" +	"<option value=13 >Sykkel</option>" +"<option value=39 >Kosthold/helse</option>" +
"<option value=5 >Hunder</option>" + "<option value=58 >Utdanning</option>" +"<option value=40 >Mote</option>" +"<option value=26 >Fiske</option>" +"<option value=42 >Fremmede land</option>" +
"<option value=11 >Hagestell , Enebolig</option>" +	"<option value=28 >Golf</option>" +
"<option value=30 >Hester och Ridning</option>" +	"<option value=8 >Enebolig</option>" +"<option value=27 >Jakt</option>" + "<option value=33 >Skøyter</option>" +	"<option value=31 >Ishockey</option>" +
"<option value=10 >Innredning</option>" +	"<option value=49 >Lytte til sang/musikk</option>" + "<option value=48 >Litteratur</option>" +	"<option value=19 >Spill og lotteri</option>" +
"<option value=22 >Motorsykkel</option>" + "<option value=53 >Håndarbeid</option>" +	"<option value=55 >Nyheter</option>" + "<option value=4 >Uteliv/fornøyelser</option>" +
"<option value=59 >Annet</option>" +"<option value=36 >Utøve ball/lagidrett</option>" +	"<option value=34 >Utøve annen individuell idrett</option>" +"<option value=7 >Andre hudyr</option>" +
"<option value=35 >Andre lagidretter</option>" + "<option value=57 >Privatøkonomi</option>" +"<option value=15 >Film/foto</option>" +
"<option value=29 >Fysisk trening / gymnastikk/turn</option>" +"<option value=56 >Politikk/Samfunnsøkonomi</option>" +	"<option value=23 >Båtsport</option>" +
"<option value=9 >Andre hjem i landet</option>" + "<option value=18 >Shopping</option>" + "<option value=50 >Utøve sang/musikk</option>" +"<option value=2 >Omgås med venner</option>" +
"<option value=24 >Svømming/dykking/bading</option>" +"<option value=51 >TV</option>" +"<option value=25 >Friluftsliv øvrig</option>" +"<option value=43 >Reiser</option>" +	"<option value=38 >Se på idrett/sport</option>" +
"<option value=45 >Øl/Vin</option>" + "<option value=12 >Alpint</option>" + "<option value=32 >Mosjon/trening</option>";


 //Empty by default
    public static String R4_Mybiggestpersonalinterest    ="";




	//HTML code of the pull down menu options
    public static String  clothsize_SUOMEKSI     ="<option value=XXXL>XXXL</option>"+"<option value=XXL>XXL</option>"+ "<option value=XL>XL</option>"+ "<option value=L>L</option>"+
"<option value=M>M</option>"+"<option value=S>S</option>"+"<option value=XS>XS</option>";
    /**
     * Clothing sizes need no translation, so every variant repeats the same markup with size
     * letters as both value and label.
     */
    public static String  clothsize_DANSK        ="<option value=XXXL>XXXL</option>"+"<option value=XXL>XXL</option>"+ "<option value=XL>XL</option>"+ "<option value=L>L</option>"+
"<option value=M>M</option>"+"<option value=S>S</option>"+"<option value=XS>XS</option>";

/**
 * Static language tables for the interface: option markup for size, reason and referral lists,
 * plus button labels, captions, messages and language codes, each in several languages.
 */
	
	
	/// R2 
	/* About you section */
	public static String clothsize_SVENSKA ="<option value=XXXL>XXXL</option>" +
	"<option value=XXL>XXL</option>" +
	"<option value=XL>XL</option>" +
	"<option value=L>L</option>" +
	"<option value=M>M</option>" +
	"<option value=S>S</option>" +
	"<option value=XS>XS</option>"; 

	/**
	 * Same markup as the other clothsize variants. Editing sizes means editing all four strings,
	 * because they are separate fields.
	 */
	public static String clothsize_NORSK ="<option value=XXXL>XXXL</option>" +
			"<option value=XXL>XXL</option>" +
			"<option value=XL>XL</option>" +
			"<option value=L>L</option>" +
			"<option value=M>M</option>" +
			"<option value=S>S</option>" +
			"<option value=XS>XS</option>"; 
	
	/**
	 * Empty at load, like R4_shoesize below.
	 */
	public static String R4_clothsize = "";
	
	/**
	 * Shoe bands reuse the clothing letters as values: M is 36-39, L 40-42, XL 43-45, XXL above 45
	 * and S below 35. The markup lists them XL, L, M, XXL, S, and that is the order the menu
	 * shows.
	 */
	public static String shoesize_SUOMEKSI ="<option value=XL>'43-45</option>" +
	"<option value=L>'40-42</option>" +
	"<option value=M>'36-39</option>" +
	"<option value=XXL>'>45</option>" +
	"<option value=S>'<35</option>"; 

	public static String shoesize_DANSK ="<option value=XL>'43-45</option>" +
	"<option value=L>'40-42</option>" +
	"<option value=M>'36-39</option>" +
	"<option value=XXL>'45</option>" +
	"<option value=S>'<35</option>"; 
	
	/**
	 * Same five values as the other shoe variants, with size equivalents added in parentheses to
	 * each label. The stored value is unaffected by the extra text.
	 */
	public static String shoesize_SVENSKA ="<option value=XL>'43-45 (GB 9-10)</option>" +
	"<option value=L>'40-42 (GB 7-8)</option>" +
	"<option value=M>'36-39 (GB 4-6)</option>" +
	"<option value=XXL>'45 (11 <GB)</option>" +
	"<option value=S>'<35 (GB <3)</option>"; 
	
	public static String shoesize_NORSK ="<option value=XL>'43-45 (GB 9-10)</option>" +
			"<option value=L>'40-42 (GB 7-8)</option>" +
			"<option value=M>'36-39 (GB 4-6)</option>" +
			"<option value=XXL>'45 (11 <GB)</option>" +
			"<option value=S>'<35 (GB <3)</option>"; 
	
	/**
	 * Empty at load; no code in this class assigns it.
	 */
	public static String R4_shoesize = "";
	
	/**
	 * The four reason menus share the option values know_about_wom, test_new_products, presents
	 * and talk_with_friends. The submitted value is language-independent.
	 */
	public static String whybuzzador_SUOMEKSI ="<option value=know_about_wom>Tietoa Whom -markkinoinnista</option>" +
	"<option value=test_new_products>Testaa uusia tuotteita</option>" +
	"<option value=presents>Lahjoja</option>" +
	"<option value=talk_with_friends>Keskustella ystävien kanssa</option>"; 
	
	public static String whybuzzador_DANSK ="<option value=know_about_wom>Kender til Word of Mouth Markedsføring</option>" +
	"<option value=test_new_products>Teste nye produkter</option>" +
	"<option value=presents>Gratis vareprøver</option>" +
	"<option value=talk_with_friends>For at buzze med venner</option>"; 
	
	public static String whybuzzador_SVENSKA ="<option value=know_about_wom>Känner till Mun mot Mun marknadsföring</option>" +
	"<option value=test_new_products>Testa nya produkter</option>" +
	"<option value=presents>Presenter Gåvor</option>" +
	"<option value=talk_with_friends>Prata med vÃ¤nner</option>"; 
	
	public static String whybuzzador_NORSK ="<option value=know_about_wom>Lære om Word of Mouth markedsføring</option>" +
			"<option value=test_new_products>Teste nye produkter</option>" +
			"<option value=presents>Gaves</option>" +
			"<option value=talk_with_friends>Prate med venner</option>"; 
	
	/**
	 * Empty at load, like the other R-prefixed holders.
	 */
	public static String R5_whybuzzador = "";
	
	
	/**
	 * All four variants use the same nine option values, from radio_tv to friend, in the same
	 * order. Two values can carry similar labels in one language and still submit distinct codes.
	 */
	public static String how_found_SUOMEKSI ="<option value=radio_tv>Radio Tv</option>" +
	"<option value=read_magazine>Lehti-ilmoituksestä</option>" +
	"<option value=ads_internet>Aikakausilehdistä</option>" +
	"<option value=ads_in_magazines>Aikakausilehdistä</option>" +
	"<option value=other_search_engines>Muut hakukoneet</option>" + 
	"<option value=google>Google</option>" +
	"<option value=email>E-Mail</option>" +
	"<option value=others>Muut</option>" +
	"<option value=friend>Henkilökohtainen Reccomendation</option>"; 
	
	public static String how_found_DANSK ="<option value=radio_tv>Radio og tv</option>" +
	"<option value=read_magazine>Læser aviser og blade</option>" +
	"<option value=ads_internet>Annoncer på internettet</option>" +
	"<option value=ads_in_magazines>Annoncer i avisen</option>" +
	"<option value=other_search_engines>Andre søgemaskiner</option>" + 
	"<option value=google>Google</option>" +
	"<option value=email>E-Mail</option>" +
	"<option value=others>Andet</option>" +
	"<option value=friend>Personalig anbefalning</option>"; 
	
	public static String how_found_SVENSKA ="<option value=radio_tv>Radio/TV</option>" +
	"<option value=read_magazine>Tidningsartikel</option>" +
	"<option value=ads_internet>Annons pä  Internet</option>" +
	"<option value=ads_in_magazines>Annons i tidning</option>" +
	"<option value=other_search_engines>Annan sökmotor</option>" + 
	"<option value=google>Google</option>" +
	"<option value=email>E-Mail</option>" +
	"<option value=others>Annan</option>" +
	"<option value=friend>Personlig rekommendation</option>"; 

	public static String how_found_NORSK ="<option value=radio_tv>Radio/TV</option>" +
			"<option value=read_magazine>Laser blader</option>" +
			"<option value=ads_internet>Reklame på nettet</option>" +
			"<option value=ads_in_magazines>Reklame i avis eller magasin</option>" +
			"<option value=other_search_engines>Annen søkemotor</option>" + 
			"<option value=google>Google</option>" +
			"<option value=email>E-Mail</option>" +
			"<option value=others>Andre</option>" +
			"<option value=friend>Anbefaling fra venn</option>"; 
	
	/**
	 * Empty at load; no code in this class assigns it.
	 */
	public static String R5_how_found = "";
	
	/* * -------------------------------------------------- Registration 2 Section END ----------------------------------------------------------------- */	
	
	
	
	
	
	/**Navigation */
	public static String[] btn_next ={ "Next","Seuraava","Næste trin","Nästa","Neste"};
	public static String[] btn_prev ={ "Prev","Edellinen","Forrige trin","Föregående","Forrige"};
	/**
	 * btn_submit and btn_send below are separate button tables. A screen using one or the other
	 * shows different text in some slots.
	 */
	public static String[] btn_submit ={ "Submit","Kirjaudu","Send","Skicka","Sende"};
	public static String[] btn_send ={ "Send","Lähetä","Send","Skicka","Send"};
	/**
	 * Button labels for update, add and save. Each table is read on its own, so a translation
	 * change applies only to the table edited.
	 */
	public static String[] btn_update ={ "Update","Päivitä","Gemme","Uppdatera","oppdater"};
	public static String[] btn_add ={ "Add","Lisää","Tilføj","Lägg till","Legg til"};
	public static String[] btn_save ={ "Save","Tallenna","Gem","Spara","Lagre"};
	public static String[] btn_invite ={ "Invite","Kutsu","Inviter","Bjud in","Inviter"};
	public static String[] btn_image ={ "Image","Kuva","Billede","Bild","bilde"};
	public static String[] btn_video ={ "Video","Video","Video","Video","video"};
	
	
	
	/**
	 * txt_share_facebook and txt_share_Twitter label the two share buttons. btn_txt_share further
	 * down holds the bare verb for a generic share button.
	 */
	public static String[] txt_share_facebook ={"Share on Facebook","Jaa Facebookissa","Jaa Twitterissä","Dela på Facebook","Publiser på Facebook"};
	public static String[] txt_share_Twitter ={"Share on Twitter","Kirjaudu","Del på Twitter","Dela på Twitter","Publiser på Twitter"};
	
	
	/**
	 * Close in meaning to icon_myrecruitment above, but a separate table whose slot 0 lacks "My".
	 */
	public static String[] btn_recruitments ={"Recruitments","Värväykseni","Rekrutteringer","Rekryteringar","Rekrutteringer"};

	
	/**
	 * Identical in every slot to mwg_enter_review_sitename further down, yet a different array
	 * object. Editing one does not change the other.
	 */
	public static String[] enter_review_sitename ={"Please select review site name","Valitse tuotearvostelusivusto","Vælg navnet på anmeldelses-sitet","Välj recensionssida","Please select review site name"};
	
	public static String[] Addflash_ttl ={"Add New Flash Report","Lis\u00e4\u00e4\u00a0uusi\u00a0Flash\u00a0raportti","Tilføj ny Flash Anmeld","Lägg till blixtrapport","Legg til lynrapport"};
	
	public static String[] Addreview_ttl ={"Add Review","Kirjoita tuotearvostelu","Tilføj anmeldelse","Lägg till recension","Skriv omtale"};
	
	/**
	 * flash_added_message and review_added_message below are the success texts for the two
	 * submission kinds. flashreport_send_fail is the matching failure text for flash reports.
	 */
	public static String[] flash_added_message ={"Flash report has been sent successfully!","Onnistui Salamaraportti on lähetetty onnistuneesti!","Flash-rapport er sendt med succes!","Blixtrapporten har skickats!","“Lynrapport er sendt!"};
	public static String[] review_added_message ={"Review has been sent successfully!","Tuotearvostelu on lähetetty onnistuneesti!","Anmelde er sendt med succes!","Recension har skickats!","Omtale har skickats!"};

	/** Flash report */
	public static String[] flashreport = {" Flash report sent"," lähetetty(ä) salamaraportti(a)"," lynrapport(er) indsendt"," Blixtrapporter skickade"," Lynrapport(er) sendt"};
	/**
	 * flashreport above starts with a space, like f_sent, so a count can be put in front of it.
	 */
	public static String[] flashreport_send_fail ={"Failed to add flash report.","Salamaraportin lisääminen epäonnistui.","Kunne ikke tilføje flash rapport.","Misslyckat, ingen blixtrapport skapad.","Kunne ikke legge til lynrapport"};
	public static String[] flashreport_sel_filetype = {"Select File Type","Valitse Tiedostotyyppi","Vælg File Type","Välj filtyp","Legg til Type"}; 	
	public static String[] flashreport_how_file = {"How to have file","Miten on tiedosto","Sådan har fil","Hur man har fil","Hvordan har fil"};
	/**
	 * browse_file and capture_file label the two ways to attach a file. flashreport_how_file above
	 * asks the user to choose between them.
	 */
	public static String[] browse_file = {"Browse","Selaa","Gennemse","Bläddra","Bla"};
	public static String[] capture_file = {"Capture","Kaapata","Capture","ta foto","Capture"};
	


/**
 * The mwg_* tables are prompts for the review form, covering headline, review text, required word,
 * link and site. Each has its own array, so a message is picked by field first and slot second.
 */
public static String[] mwg_mandatory_head = {"Please enter headline!","Anna otsikko!","Indtast venligst overskrift!","Ange rubrik!","Vennligst skriv inn overskrift!"};	//language.mwg_mandatory_head
public static String[] mwg_product_review  = {"Please enter review text!","Kirjoita tuotearvostelu!","Indtast venligst overskrift!","Fyll i din recension!","Vennligst skriv link til omtale!"};	//language.mwg_product_review	
/**
 * Holds only the message. Nothing in this class checks review text for the word it names.
 */
public static String[] mwg_mustcontain_buzzadoreview = {"Reviews text should include words ‘pelveren’","Sinun tulee kirjoittaa tuotearvosteluusi sanat “pelveren”","Anmeldelsen bør indeholde ordene \"pelveren\"","Recensionen bör innehålla orden “pelveren”","Omtaleteksten må inkludere ordene «pelveren» og «review»"};	
public static String[] mwg_enter_link ={"Please enter review link","Lisää linkki tuotearvosteluusi","Indtast link til din anmeldelse","Fyll i länk till din recension","Vennligst skriv link til omtale"}; 	//language.mwg_enter_link	  
public static String[] mwg_enter_review_sitename ={"Please select review site name","Valitse tuotearvostelusivusto","Vælg navnet på anmeldelses-sitet","Välj recensionssida","Please select review site name"};

 
	public static String[] txt_new_flash = {"New Flash Report","Uusi salamaraportti","Nye Flash Rapport","Ny Flash Rapport","Nye Lynrapport (er)"};
	public static String[] txt_type_flash = {"Type :","Tyyppi :","Type :","Typ :","Type :"};
	/**
	 * txt_ratting labels the rating shown on a saved item, and select_ratting below prompts for
	 * one when writing. The two end in " :" so a value can follow.
	 */
	public static String[] txt_ratting = {"Rating :","Arvosana :","Bedømmelse :","Betyg :","Karakter :"};
	public static String[] select_ratting = {"Please select review rating :","Valitse tuotteen arvosana :","Bedøm produktet :","Betygsätt produkten :","Vennligst velg rangering :"};
	public static String[] txt_review_site = {"Review Websites:","Tuotearvostelusivuja:","Anmeldersites på nettet:","Recensera webbsidor:","Omtale av nettsider:"};
	public static String[] txt_other_review_site = {"Other Review site name :","Muu tuotearvostelusivusto :","Other Review site name :","Annan recensionssajt :","Annen nettside med anmeldelser :"};
	public static String[] txt_review_username = {"Username :","Käyttäjänimi tuotearvostelusivulla :","Brugernavn på anmeldersite :","Användanamn på recensionssidan :","Brukernavn på siden for omtaler :"};
	public static String[] txt_recommend = {"Recommend :","Suosittelisitko :","Vil du anbefale :","Skulle du rekommendera :","Skulle du anbefale :"};
	/**
	 * Each slot is the matching status entry with " :" appended; for example, status[1] "Tila"
	 * becomes "Tila :". The two tables are kept in step only by hand.
	 */
	public static String[] txt_status = {"Status :","Tila :","Statuss :","Status :","Status :"};
	public static String[] txt_approved = {"Approved","hyväksytty","Godkendt","Godkänd","Godkjent"};
	/**
	 * Button text for deletion. ID_Confirm_Delete further down holds the confirmation question
	 * asked before it.
	 */
	public static String[] txt_btn_delete = {"Delete","Poista","Slet","Ta bort","Slett"};
	public static String[] txt_head_flash = {"HeadLine :","Otsikko :","Overskrift :","Titel :","Tittel :"};
	public static String[] txt_content_flash = {"Content :","Sisältö","Inhold","Innehåll","Innhold"};
	public static String[] txt_link_flash = {"Link :","Linkki :","Link :","Länk :","Link :"};
	/**
	 * Ends with a space in every slot, so a file name or count appended directly stays separated.
	 */
	public static String[] txt_file_flash = {"File ","Tiedosto ","Fil ","Fil ","Arkiv "};
	public static String[] txt_upso_flash = {"Allow update social media :","Salli päivitys sosiaalinen media:","Tillad opdateret sociale medier:","Tillåt uppdatering soc medier","La oppdatere sosiale medier:"};
	public static String[] txt_publsh_flash = {"Allow publish web :","Salli julkaisu netissä :","Tillad publicere web:","Tillåt publicera online :","Tillat online publisering :"};
	/**
	 * The edt_* tables are field hints for headline, content and link. The txt_* labels above hold
	 * the captions for the same fields.
	 */
	public static String[] edt_headline_flash = {"Enter HeadLine","Kirjoita otsikko","Indtast Overskrift","Skriv in rubriken","Skriv inn overskrift"};
	public static String[] edt_content_flash = {"Enter Content","Syötä sisältö","Indtast Content","Ange innehåll","Tast innhold"};
	public static String[] edt_publsh_link = {"Enter Link","Anna linkki","Indtast Link","Skriv länk","Enter Link"};
	public static String[] btn_Add_flash = {"Add","Lisää","Tilføj","Välj fil","Legg til"};
	/**
	 * Label for choosing an image file. btn_image and btn_video above label the two media kinds.
	 */
	public static String[] choseIfile = {"Chose file","valitsi tiedosto","Vælg fil","Välj fil","Velg fil"};
	

	/*Compose email*/
	public static String[] ComposeEmail_ttl ={"Compose Email","Uusi viesti","Opret e-mail ","Skapa mail","Ny epost"};
	public static String[] txt_new_email ={"New Email","Uusi Email","Nye Email","Ny Email","Nye Email (er)"};
	public static String[] Email_Body = {"Body :","Body :","Body :","Body :","Body :"};
	public static String[] ComposeEmail_added_message ={"Email has been sent successfully!","Onnistui Salamaraportti on lähetetty onnistuneesti!","Email-rapport er sendt med succes!","Blixtrapporten har skickats!","“Email er sendt!"};
	/**
	 * Starts with a space in every slot, so 2 + email_sent[0] gives "2 Email sent".
	 */
	public static String[] email_sent = {" Email sent"," Email(ä) salamaraportti(a)"," Email(er) indsendt"," Email skickade"," Email(er) sendt"};
	/**
	 * Failure text for a sent email. It is its own table, separate from flashreport_send_fail
	 * above, so the two can be reworded independently.
	 */
	public static String[] email_send_fail = {"Failed to send email","Salamaraportin lisääminen epäonnistui.","Kunne ikke tilføje flash rapport.","Misslyckat, ingen blixtrapport skapad.","Kunne ikke legge til lynrapport"};
	/**
	 * email_date holds "Date:" in every slot. The date text itself is appended by the caller.
	 */
	public static String[] email_date= {"Date:","Date:","Date:","Date:","Date:"};
	public static String[] view_sent_email= {"View Sent Email","Näytä Lähetetty Sähköposti","Vis sendte e-mail","Se skickade mail","Vis sendte eposter"};
	/**
	 * Matches view_reply_title above in slots 0 to 3 and differs in slot 4.
	 */
	public static String[] view_reply_email= {"View Answered Email","Näytä Vastattu Sähköpost","Vis besvarede e-mail","Se besvarade mail","Vis besvarte eposter"};
	
	
	/* Common*/
	public static String[] txt_details = {"Details","Tiedot","Detaljer","Detaljer","Detaljer"};
	public static String[] txt_pelveren_reviews= {"Pelveren Reviews","Pelveren tuotearvostelut","Pelveren anmeldelser","Pelveren recensioner","Pelveren omtaler"};
	/**
	 * txt_fill_msg and txt_fill_mendotory below both ask for required input. They are separate
	 * tables with different wording.
	 */
	public static String[] txt_fill_msg = {"Fill All Required field","Täytä kaikki vaaditut kentän","Udfyld alle påkrævede felt","Fyll Alla Obligatoriskt fält","Fyll ut alle nødvendige felt"};
	public static String[] txt_fill_mendotory = {"Please enter mandatory detail","Anna pakollisia yksityiskohta","Indtast venligst obligatoriske detaljer.","Ange obligatorisk detalj","Vennligst fyll obligatorisk detalj"};
	public static String[] txt_format_user_name = {"Enter name in first name/last name format!","Anna nimi etunimi / sukunimi-muodossa!","Skriv navn i fornavn / efternavn format!","Skriv in namn i förnamn / efternamn format!","Skriv inn navnet på fornavn / etternavn format!"};
	/**
	 * Message for a lost connection. No connection check happens in this class.
	 */
	public static String[] txt_network_msg = {"Internet connection is lost. Please check your connection","Internet yhteys katkeaa. Tarkista yhteys","Internet-forbindelsen er gået tabt. Tjek venligst din forbindelse","Internet-anslutningen går förlorad. Kontrollera din anslutning","Internett-tilkobling er tapt. Vennligst sjekk tilkoblingen"};
	public static String[] txt_userexist_msg = {"This username already exist, please enter any other username","Tämä käyttäjänimi on jo olemassa, anna muita käyttäjätunnuksen","Dette brugernavn findes allerede, så angiv venligst alle andre brugernavn","Det här användarnamnet redan finns, skriv något annat användarnamn","Dette brukernavnet finnes allerede, vennligst skriv noe annet brukernavn"};
	/**
	 * txt_login_msg and txt_logout_msg further down are the confirmations after signing in and
	 * out. The failure cases use txt_login_fail_msg and txt_facebook_login_fail_msg.
	 */
	public static String[] txt_login_msg = {"You are Logged in successfully.","Olet kirjautunut onnistuneesti.","Du er nu logget ind.","Inloggad","Du er logget inn vellykket."};
	/**
	 * Success and failure texts for accepting the Facebook app. facebook_flash_err_msg above
	 * explains the consequence of not accepting it.
	 */
	public static String[] txt_accept_facebook_msg = {"Pelveren Facebook app is accepted successfully!","Buzzadorin Facebook-sovelluksen lataus onnistui! ","Buzzadors facebook-app blev accepteret!","Buzzadors Facebook-app är godkänd","Pelveren Facebook app er godkjent."};
	public static String[] txt_accept_facebook_fail_msg = {"Pelveren Facebook app is not accepted","Et ole hyväksynyt Buzzadorin Facebook-sovellusta","Buzzadors facebook-app blev ikke accepteret","Buzzadors Facebook-app är inte godkänd","Pelveren Facebook app er ikke godkjent."};
	public static String[] txt_login_fail_msg = {"Sorry, User id and password is incorrect","Väärä käyttäjätunnus tai salasana","Beklager,forkert brugernavn eller adgangskode","Tyvärr felaktigt användarnamn eller lösenord","Beklager, feil passord eller brukernavn"};
	/**
	 * The Facebook login failure text is separate from txt_login_fail_msg above. It covers an
	 * account that the shown text says could not be found, not a wrong password.
	 */
	public static String[] txt_facebook_login_fail_msg = {"We couldn’t find your account in our system, Login or Register with Pelveren Login system instead of Facebook.","Emme löydä profiiliasi järjestelmästämme. Kirjaudu sisään tai rekisteröidy Pelveren-sisäänkirjautumisen kautta Facebookin sijaan.","Vi kunne ikke finde din profil i vores system, logge på eller tilmelde dig via Buzzadors logon i stedet for via din facebook-profil.","Vi kunde inte hitta din profil i vårt system, logga in eller registrera dig via Buzzadors inloggning istället för via Facebook.","Vi finner ikke din konto i vårt system, vennligst logg inn ved hjelp av Pelveren sin innlogging i stedet for Facebook."};
	public static String[] txt_logout_msg = {"You are Logged out.","Olet kirjautunut ulos.","Du er logget ud.","Du loggas ut.","Du er logget ut."};
	
	/**
	 * Names the slots, lowercase two-letter codes in positions 0 to 4. Every other five-entry
	 * table follows this order, so lang_code[i] tells which language any table's [i] belongs to.
	 * For example, index 2 is "dk", and User_Name[2] is "Brugernavn".
	 */
	public static String[] lang_code = {"en","fi","dk","se","no"};

	 /**
	  * Has no public modifier, so only classes in com.pelveren can read it. Like the public
	  * tables, it needs five entries, one per language slot.
	  */
	 static String[] error_main_registration = {"Oops! There are errors on this page.  Please check your entries.","Oops! There are errors on this page.  Please check your entries and read the notes below : ","Oops! There are errors on this page.  Please check your entries and read the notes below : ",
		 			"Oj! Några saker är inte ifyllda. Se nedan","Oops! There are errors on this page.  Please check your entries and read the notes below : "};

	/**
	 * The arrays from here up to btn_chn_pass have no access modifier, so only classes in
	 * com.pelveren can read them. Adding a language means adding one entry at the same position in
	 * every array in both groups. An array left one entry short only throws when that message is
	 * shown in the new language.
	 */
	static String[] error_age = { "User must be of at least age of 16",
			"Käyttäjän on oltava vähintään 16-vuotias",
			"Brugeren skal være mindst 16-årig",
			"Användaren måste vara minst 16 års ålder",
			"Bruker må være minst 16 år" };

	/**
	 * error_age above and error_age_18 differ only in the age named in the text. The thresholds
	 * are not applied here, so choosing 16 or 18 happens wherever the message is selected.
	 */
	static String[] error_age_18 = { "User must be of at least age of 18",
			"Käyttäjän on oltava vähintään 18-vuotias",
			"Brugeren skal være mindst 18-årig",
			"Användaren måste vara minst 18 års ålder",
			"Bruker må være minst 18 år" };

	/**
	 * The fill-in and mismatch messages below are package-private tables. Each holds finished text
	 * for one field and nothing that tests the field's value.
	 */
	static String[] error_invalid_email = { "Invalid email", "Invalid email",
			"Invalid email", "Ogiltig E-post", "Invalid email" };

	static String[] error_email_notmatch = { "Confirm email not match",
			"Confirm email not match", "Confirm email not match",
			"E-postadresserna matchar inte", "Confirm email not match" };

	/**
	 * The mismatch text for the password confirmation. The public msg_pass_notmatch further down
	 * is a separate table used with the change-password fields.
	 */
	static String[] error_password_notmatch = { "Confirm password not match",
			"Confirm passowrd not match", "Confirm password not match",
			"Bekräfta lösenord inte stämmer", "Confirm password not match" };

	/**
	 * The error_* tables from here on each name one registration field in their text. Renaming a
	 * field label, such as name above, leaves these messages using the old word.
	 */
	static String[] error_name = { "You must fill in yourName!",
			"Sinun täytyy täyttää.Nimi!", "Du skal udfylde : Navn!",
			"Du måste fylla i : Namn!", "Du må fylle ut Navn!" };

	static String[] error_gender = { "You must fill in yourGender!",
			"Sinun täytyy täyttää.Sukupuoli!", "Du skal udfylde : Køn!",
			"Du måste fylla i : Kön!", "Du må fylle ut Kjønn!" };

	static String[] error_username = { "You must fill in yourUsername!",
			"Sinun täytyy täyttää.Käyttäjätunnus!", "Du skal udfylde : Brugernavn!",
			"Du måste fylla i : Användarnamn!", "Du må fylle ut Brukernavn!" };

	static String[] error_dob = { "You must fill in yourDate of birth!",
			"Sinun täytyy täyttää.Syntymäaika!", "Du skal udfylde : Fødselsdato!",
			"Du måste fylla i : Födelsedatum!","Du må fylle ut Fødselsdato!" };

	static String[] error_pwd = { "You must fill in yourPassword!",
			"Sinun täytyy täyttää.Salasana!", "Du skal udfylde : Adgangskode!",
			"Du måste fylla i : Lösenord!","Du må fylle ut Passord!" };

	static String[] error_cpwd = { "You must fill in yourConfirmPassword!",
			"Sinun täytyy täyttää.Salasana uudelleen!",
			"Du skal udfylde : Bekræft adgangskode!",
			"Du måste fylla i : Bekräfta Lösenord!","Du må fylle ut Bekreft passord!" };

	static String[] error_add = { "You must fill in yourAddress Information!",
			"Sinun täytyy täyttää.Katuosoite!", "Du skal udfylde : Adresseinformation!",
			"Du måste fylla i : Gatuadress!", "Du må fylle ut Gateadresse!" };

	static String[] error_postcode = { "You must fill in yourPostcode!",
			"Sinun täytyy täyttää.Postinumero!", "Du skal udfylde : Postnummer!",
			"Du måste fylla i : Postnummer!","Du må fylle ut Postnummer!" };

	static String[] error_town = { "You must fill in yourTown!",
			"Sinun täytyy täyttää.Paikkakunta!", "Du skal udfylde : By!",
			"Du måste fylla i : Ort!","Du må fylle ut Sted!" };

	static String[] error_country = { "You must fill in yourCountry!",
			"Sinun täytyy täyttää.Maa!", "Du skal udfylde : Land!",
			"Du måste fylla i : Land!", "Du må fylle ut Land!" };

	static String[] error_mail = { "You must fill in yourE-Mail!",
			"Sinun täytyy täyttää.Sähköposti!", "Du skal udfylde : E-mail!",
			"Du måste fylla i : E-post!", "Du må fylle ut E-post!" };

	/**
	 * The cell phone, door code and telephone messages below use a "fill in" wording without
	 * "your". Their slots are independent literals.
	 */
	static String[] error_cellphone = { "You must fill in Cell Phone!",
			"Täytä Cell Phone!", "Du skal udfylde Cell Phone!",
			"Du måste fylla i mobilen!","Du må fylle inn Cell Phone!" };

	static String[] error_doorcode = { "You must fill in Telephone Doorcode!",
			"Täytä Puhelin Doorcode!", "Du skal udfylde Telefon Doorcode!",
			"Du måste fylla i telefon Doorcode!","Du må fylle ut Telefon Doorcode!" };

	static String[] error_telephonehome = {
			"You must fill in Telephone Home!", "Täytä Puhelin Home!",
			"Du skal udfylde Telefon Hjem!",
			"Du måste fylla i Telefon hem!", "Du må fylle ut Telefon Home!" };

	static String[] error_telephonework = {
			"You must fill in Telephone Work!", "Täytä Puhelin Work!",
			"Du skal udfylde Telefon arbejde!",
			"Du måste fylla i telefon fungerar!","Du må fylle ut Telefon arbeid!" };

	static String[] error_skype = { "You must fill in your Skype Username!",
			"Täytä Skype käyttäjätunnus!", "Du skal udfylde dit Skype-brugernavn!",
			"Du måste fylla i ditt Skype-användarnamn!", "Du må fylle i din Skype Brukernavn!" };

	/**
	 * The text for an invalid email confirmation is separate from error_invalid_email and
	 * error_email_notmatch above, though all three concern the email fields.
	 */
	static String[] error_cmail = {
			"Invalid. Please confirm your email address!",
			"Väärä sähköpostiosoite!", "Ugyldig E-mailadresse!",
			"Ogiltig E-postadress!","Ugyldig e-post!" };

	static String[] error_msts = { "You must fill in yourMarital Status!",
			"täytyy täyttää.Siviilisääty!",
			"Du skal udfylde : Civilstatus!", "Du måste fylla i : Civilstånd!",
			"Du må fylle ut Sivilstatus!" };

	/**
	 * The access-to-car and living messages pair with access_car and accomodation above. Slots 0
	 * and 4 keep their own wording per slot.
	 */
	static String[] error_car = { "You must fill in yourError access car!",
			"Sinun täytyy täyttää.Mahdollisuus käyttää autoa!",
			"Du skal udfylde : Adgang til bil!",
			"Du måste fylla i : Tillgång till bil!",
			"Du må fylle ut Error tilgang til bil!" };

	static String[] error_living = {
			"You must fill in yourError living!",
			"Sinun täytyy täyttää.Väärä asuminsmuoto!",
			"Du skal udfylde : Boligforhold!",
			"Du måste fylla i : Boende!",
			"Du må fylle ut Error Familie og hushold!" };

	/**
	 * Message for a missing internet-use answer. The labels for that question are internet and the
	 * frequency tables above.
	 */
	static String[] error_internet = { "Error Internet use!",
			"Error Internet use!",
			"Venligst udfyld hvor ofte du anvender internettet!",
			"Fel Internetanvändande!", "Vennligst velg hvor ofte du bruker Internett!" };

	static String[] error_blog = { "You must fill in your Blog Visitor!",
			"Sinun täytyy täyttää. Blogissa vierailijoiden määrä!",
			"Du skal udfylde :  Bloggens besøgere!",
			"Du måste fylla i :  Antal besökare på bloggen!",
			"Du må fylle ut Blog besøkere!" };

	static String[] error_myspace = {
			"You must fill in your MySpace friends!",
			"Sinun täytyy täyttää. MySpace ystävät!",
			"Du skal udfylde :  Venner på MySpace!",
			"Du måste fylla i :  MySpace vänner!",
			"Du må fylle ut MySpace venner!" };

	static String[] error_fb = { "You must fill in your Facebook friends!",
			"Sinun täytyy täyttää. Facebook ystävät!",
			"Du skal udfylde :  Venner på Facebook!",
			"Du måste fylla i :  Facebook vänner!",
			"Du må fylle ut Facebook venner!" };

	/**
	 * Holds exactly the same texts as error_tt2 below, but the two are separate arrays. Changing
	 * one leaves the other as it was.
	 */
	static String[] error_tt1 = {
			"You must fill in your Number of persons you are following on Twitter!",
			"Sinun täytyy täyttää. Twitterissä seuraamiesi henkilöiden määrä!",
			"Du skal udfylde :  Antal personer du følger på Twitter!",
			"Du måste fylla i :  Antal personer som du följer på Twitter!",
			"Du må fylle ut Antall personer du følger på Twitter!" };

	static String[] error_tt2 = {
			"You must fill in your Number of persons you are following on Twitter!",
			"Sinun täytyy täyttää. Twitterissä seuraamiesi henkilöiden määrä!",
			"Du skal udfylde :  Antal personer du følger på Twitter!",
			"Du måste fylla i :  Antal personer som du följer på Twitter!",
			"Du må fylle ut Antall personer du følger på Twitter!" };

	static String[] error_forumn = { "You must fill in your forumn comment!",
			"Sinun täytyy täyttää.Forumn !", "Du skal udfylde :  Forumn!",
			"Du måste fylla i :  Forumn!", "Du må fylle ut forumn!" };

	/**
	 * error_emp and error_edu are the messages for the employment type and education menus.
	 */
	static String[] error_emp = { "Please Select Employee type!",
			"Valitse työnkuva!", "Vælg beskæftigelse!", "Välj typ av arbete!",
			"Velg arbeidstype!" };
	static String[] error_edu = { "Please Select Education!", "Valitse koulutus!",
			"Vælg uddannelse!", "Välj utbildning!", "Velg utdannelse!" };

	/**
	 * The message for the expert-area selection. msg_select_expert further down is the public
	 * counterpart for picking too many.
	 */
	static String[] error_expert = {
			"Please select 0-3 Expert Area/s.!",
			"Valitse vähintään 1 sekä enintään 3 vaihtoehtoa!",
			"   * Vælg venligst mindst ét eller max tre Ekspertområder!",
			"Välj minst 1 eller maximalt 3 expertområden.!",
			"Skriv inn minst ett og maks tre ekspertområder!" };
	/**
	 * error_interest1 and error_interest2 below are the only interest messages, although interest1
	 * to interest5 above label five menus.
	 */
	static String[] error_interest1 = { "Please Select Personal Interest!",
			"Henkilökohtaiset kiinnostuksenkohteet!",
			"Vælg personlig interesse!", "Välj personligt intresse!","Velg personlig interesse!" };

	static String[] error_interest2 = {
			"Please Select Biggest Interest!",
			"kiinnostuksenkohteet!",
			"Vælg din største og næststørste interesse!",
			"Välj ditt största intresse!",
			"Velg din største interesse!" };

	/**
	 * Message for the clothing size menu. No shoe size message table exists in this class.
	 */
	static String[] error_csize = { "Error cloth size!", "Väärä vaatekoko!",
			"Vælg tøjstørrelse!", "Du måste välja klädstorlek!",
			"Error klesstørrelse!" };

	/**
	 * One of two texts for unaccepted terms; msg_accept_general_condition above is the other, and
	 * each table is independent.
	 */
	static String[] error_cndn = {
			"You must accept the terms and conditions!",
			"Sinun täytyy hyväksyä lait ja säännöstöt.!",
			"Du skal acceptere aftalevilkårene!",
			"Du måste godkänna villkoren!",
			"må akseptere brukervilkårene!" };

	/**
	 * Slots 1 to 4 hold the same text as inncorrect_username further down, while slot 0 differs in
	 * wording. They are still two arrays to edit separately.
	 */
	static String[] error_loginfail = { "Sorry Incorrect User Name Or Password",
			"Väärä käyttäjätunnus tai salasana",
			"Beklager, forkert brugernavn eller adgangskode",
			"Tyvärr felaktigt användarnamn eller lösenord",
			"Beklager, feil passord eller brukernavn" };

	/**
	 * A separate table from the public recruit_success_meg above. The two can be shown for the
	 * same event with different punctuation.
	 */
	static String[] recruite_msg_success = {
			"Friends recruitment sent successfully!",
			"Ystävät rekrytointi lähetetty onnistuneesti!",
			"Venner rekruttering sendt med succes!",
			"Rekryteringsmail skickat!",
			"Venner rekruttering sendt!" };

	/**
	 * no_recruite and no_record below are empty-list texts. They are chosen by the caller when a
	 * list has no rows.
	 */
	static String[] no_recruite = { "No Friend Recruitments",
			"Ei värväyksiä.", "Ingen rekrutteringer",
			"Inga vän rekryteringar", "Ikke rekruttert noen venner" };

	static String[] no_record = { "No Record Found!", "Ei Record Found!",
			"Ingen post fundet!", "Inget rekord Hittade!","No Record Found!" };

	static String[] register = { "Register Done!", "Rekisteröinti valmis",
			"Registreringen er f?rdig", "Registrering klar",
			"Registrering ferdig" };

	/**
	 * register_title and register_title1 below hold a noun and a verb form of the same heading.
	 * register above holds the completion message.
	 */
	static String[] register_title = { "Registration", "Rekisteröinti",
			"Registrering", "Registrering", "Registrering" };

	static String[] register_title1 = { "Register", "Rekisteröidy",
			"Registrer", "Registrera", "Registrer" };

	static String[] more = { "Next", "**Lisää**", "**Mere**", "**Mer**",
			"**Mer**" };

	static String[] no_data = { "No Data Found.", "Tietoja ei löytynyt.",
			"Ingen data fundet.", "Användarnamnet finns redan",
			"Ingen data funnet" };

	/**
	 * name_already and error_uname further down both report a taken username. They are separate
	 * package-private tables whose slots are not all the same.
	 */
	static String[] name_already = { "User Name Already Exist",
			"Käyttäjätunnus on jo olemassa!",
			"Brugernavn eksisterer allerede",
			"Brugernavn eksisterer allerede",
			"Brugernavn eksisterer allerede" };

	/**
	 * error_why and error_how below are the messages for the reason and source menus built from
	 * the reason and source markup above.
	 */
	static String[] error_why = { "Error Pelveren!",
			"Täytä, miksi haluat Buzzadoriksi!", "Fejl, Pelveren!",
			"Fyll i varför du vill bli en Pelveren!", "Error pelveren!" };

	static String[] error_how = { "Error how found Pelveren!",
			"Väärä miten löysin Buzzadorin?",
			"Fejl, fyld i hvordan du blev kendt med Pelveren!",
			"Fyll i hur du hittade Pelveren?!",
			"Error Hvordan ble du kjent med Pelveren!" };

	static String[] error_uname = { "User Name Already Exist",
			"Käyttäjätunnus on jo olemassa!",
			"Brugernavn eksisterer allerede",
			"Användarnamnet finns redan", "User Name Already Exist" };

	/**
	 * From here on the arrays are public, so code outside com.pelveren can read them too. Neither
	 * the fields nor the arrays are final. Any caller can replace a whole array or overwrite one
	 * entry, and every later lookup sees the change.
	 */
	public static String[] btn_chn_pass = { "Change Password",
		"Vaihda salasana", "Andre adgangskode", "Ändra lösenord",
		"Endre passord" };
	/**
	 * txt_old_pass, txt_new_pass and txt_con_pass label the three change-password fields that
	 * btn_chn_pass opens.
	 */
	public static String[] txt_old_pass = { "Old Password", "vanha salasana",
		"Adgangskode", "Lösenord  , nytt", "Passord" };
	public static String[] txt_new_pass = { "New Password", "uusi salasana",
		"Ny adgangskode", "Nytt lösenord", "Nytt passord" };
	public static String[] txt_con_pass = { "Confirm Password",
		"vahvista salasana", "Bekræft adgangskode", "Bekräfta lösenord",
		"Bekreft passord" };
	public static String[] msg_pass_notmatch = { "Password Does Not Match",
		"Salasana ei vastaa", "Kodeord matcher ikke",
		"Lösenordet matchar inte", "Passord stemmer ikke" };
	/**
	 * msg_old_wrong_pass reports a wrong current password, and msg_pass_change_success below
	 * reports success. The password check itself is not in this class.
	 */
	public static String[] msg_old_wrong_pass = {
		"Your old password does not match",
		"Vanha salasana ei täsmää",
		"Din gamle adgangskode matcher ikke",
		"Ditt gamla lösenord Ikke match",
		"Ditt gamle passord Ikke matche" };
	public static String[] msg_pass_change_success = {
		"Your Password Changed Successfully",
		"Sinun salasana vaihdettu", "Dit Password ændret",
		"Ditt lösenord har blivit uppdaterade",
		"Ditt passord Endret Vellykket" };
	/**
	 * Label for the push notification switch. The switch's state is not held in this class.
	 */
	public static String[] lbl_push_notificaiton = { "Enable Push Notifications",
		"Salli push-ilmoitukse", "Aktivér push-meddelelser",
		"Aktivera notiser", "Aktiver varsling" };
	/**
	 * btn_facebook_signout and btn_twitter_signout label sign-out buttons for each network.
	 * facebook_signout_msg and twitter_signout_msg further down hold the confirmations.
	 */
	public static String[] btn_facebook_signout = { "Logout Facebook",
		"Kirjaudu ulos Facebookista", "Log ud fra Facebook",
		"Logga ut från Facebook", "Logge ut fra Facebook" };
	public static String[] btn_twitter_signout = { "Logout Twitter",
		"Kirjaudu ulos Twitteristä", "Log ud fra Twitter",
		"Logga ut från Twitter", "Logge ut fra Twitter" };

	/**
	 * The public message for choosing more than three expert areas. The number three is part of
	 * the text in every slot.
	 */
	public static String[] msg_select_expert = {
		"Please select only three expert areas",
		"Valitse vain kolme asiantuntija alueet",
		"Vælg kun tre ekspert områder", "Välj bara tre expertområden",
		"Vennligst velg bare tre ekspert områder" };

	/**
	 * progress_loading, progress_saving and progress_loging below each end with " ..." and are
	 * used as stand-alone progress texts.
	 */
	public static String[] progress_loading = { "Loading ...", "Lastaus ...",
		"Lastning ...", "Laddar ...", "Lasting ..." };
	public static String[] progress_saving = { "Saving ...", "Tallennetaan ...",
		"besparing ...", "spara ...", "Saving ..." };
	public static String[] progress_loging = { "Logging ...", "Loging ...",
		"logging ...", "Loging ...","innlogging ..." };

	public static String[] msg_fill_pass = { "please enter the password",
		"Anna salasana", "Voer het wachtwoord in",
		"Ange lösenordet", "vennligst oppgi passordet" };
	/**
	 * All five slots hold the same English text, so every language shows it untranslated until a
	 * slot is changed.
	 */
	public static String[] progress_loading_twitter = {
		"sharing on twitter ...", "sharing on twitter ...",
		"sharing on twitter ...", "sharing on twitter ...",
		"sharing on twitter ..." };

	/**
	 * msg_education_pass and msg_education_fail below are the two test outcomes. The fail text
	 * says the course starts over, but nothing here resets any progress.
	 */
	public static String[] msg_education_pass = { "You Passed the Test",
		"Onneksi olkoon! Läpäisit testin",
		"Du har bestået prøven", "Du klarade testet",
		"Du besto prøven" };
	public static String[] msg_education_fail = {
		"Unfortunately you did not pass the test. You have to start the education from the beginning.",
		"Valitettavasti et läpäissyt testiä. Sinun täytyy aloittaa koulutus alusta",
		"Du har desværre ikke bestået prøven. Du er nød til at starte forfra med uddannelsen.",
		"Tyvärr kan du inte klarade testet. Du måste starta utbildning från början.",
		"Dessverre kan du ikke har bestått testen. Du må starte utdanningen fra begynnelsen." };
	/**
	 * msg_add_title and msg_add_tips below are the prompts for the two tip fields labelled by
	 * tip_title and tip_tips above.
	 */
	public static String[] msg_add_title = { "Please Enter Title !",
		"Kirjoita nimi!", "Skriv titel!", "Ange titel!","Vennligst skriv inn tittelen!" };

	public static String[] msg_add_tips = { "Please Enter Tip !",
		"Kirjoita Vinkki!", "Venligst Indtast Tip!", "Ange Tips!","Vennligst Enter Tips!" };


/**
 * Localized UI string tables, one array per message, with entries in the same
 * language order (English, Finnish, Danish, Swedish, Norwegian).
 */

	public static String[] msg_tip_add_success = { "Your Tips Added Successfully","Vinkkisi lisäys onnistui","Din Tip tilføjet","Ditt tips har lagts","Ditt tips lagt"};
	/**
	 * msg_tip_add_success above and msg_tip_add_unsuccess are the two results of adding a tip,
	 * each its own table.
	 */
	public static String[] msg_tip_add_unsuccess = { "Your Tips Not Added Successfully","Vinkkisi Ei lisäys onnistui","Din Tips Ikke tilføjet","Ditt tips Lade inte framgångsrikt","Ditt tips Ikke lagt til"};
	/**
	 * Success text for a profile update. The failure text is msg_profile_not_updated in the
	 * account group above.
	 */
	public static String[] msg_profile_update_success = { "Successfully Updated", "päivitettiin onnistuneesti","Din profil er opdateret","Profil har uppdaterats","vellykket Oppdatert" };
	/**
	 * Text asking for a video file only. No file-type check is made here.
	 */
	public static String[] msg_video_select = { "Please Select Only Video File", "Valitse vain Video File","Vælg kun video-fil","Välj Endast videofil","Vennligst Velg Bare Video File"};
	public static String[] btn_txt_share = { "Share","Jaa","Del","Dela","Del"};
	/**
	 * Confirmation after an answer update, one line per slot, with no count or name inserted.
	 */
	public static String[] msg_txt_ansupdate = { "Answer Updated Succesfully" ,"Vastauksen päivitys onnistui","Svar opdateret","Svaret uppdaterat framgångsrikt","Oppdatert svar" };

	/**
	 * Message for a campaign with no product left to hand out.
	 */
	public static String[] no_product_left = { "Sorry, there is no product left now" ,"Pahoittelut, yhtään tuotetta ei ole enää jäljellä","Desværre, der er ingen produkter tilbage","Tyvärr, det finns ingen produkt kvar","Beklager, det er ingen produkter igjen nå" };

	/**
	 * Prompt for a missing attachment. mandatory_attachSize and its partner below cover an
	 * attachment that is too large.
	 */
	public static String[] mandatory_img = { "please attach file" ,"Liittäkää tiedosto","vedlægges fil","Bifoga fil","Vennligst legg ved fil" };
	/**
	 * The first half of a message that wraps a size number. It ends with "( ", and
	 * mandatory_attachSize_remaing starts with " MB)". mandatory_attachSize[0] + 10 +
	 * mandatory_attachSize_remaing[0] gives "You have reached the maximum size limit ( 10 MB) for
	 * adding flash report. Please reduce the size of the input data". Both halves must come from
	 * the same slot.
	 */
	public static String[] mandatory_attachSize = { "You have reached the maximum size limit ( " ,"Salamaraporttisi on liian suuri (maksimikoko ","Du har nået den maksimale grænse ( ","Du har nått den maximala gränsen ( ","Du har nådd maksimal størrelse ( " };
	/**
	 * The second half, which supplies the unit and the rest of the sentence. Changing the unit
	 * means editing all five slots here, while the number comes from the caller.
	 */
	public static String[] mandatory_attachSize_remaing = { " MB) for adding flash report. Please reduce the size of the input data"," MB). Pienennä kuvan/videon kokoa."," MB) for tilføjelse af lynrapport. Reducer størrelsen af inputdata."," MB) för att lägga till blixtrapport. Vänligen förminska storleken av bild/video."," MB) for å legge til lynrapport. Vennligst reduser størrelsen av inndata." };
	/**
	 * Slots 1 to 4 hold the same text as error_loginfail above, while slot 0 differs.
	 * txt_login_fail_msg is a third table with similar wording.
	 */
	public static String[] inncorrect_username = { "Sorry! User id and password is incorrect" ,"Väärä käyttäjätunnus tai salasana","Beklager, forkert brugernavn eller adgangskode","Tyvärr felaktigt användarnamn eller lösenord","Beklager, feil passord eller brukernavn" };

	/**
	 * Share text for a Facebook post, one finished paragraph per slot. Slots are joined by leading
	 * commas on each line, which Java treats the same as trailing ones.
	 */
	public static String[] facebook_message = { "The leading company within Word of Mouth and Social Media marketing in the Nordics. Apply to become a Pelveren for free today!"
		,"Pelveren on Pohjoismaiden johtava yritys Word of Mouth-markkinoinnin ja sosiaalisessa mediassa tapahtuvan markkinoinnin parissa. Rekisteröidy Buzzadoriksi jo tänään - se on täysin ilmaista!"
		,"Nordens førende virksomhed inden for marketing igennem mund til mund eller sociale medier. Ansøg om at blive Pelveren uden beregning allerede i dag!"
		,"Nordens ledande företag inom Word of Mouth och Social Media marketing. Anmäl dig till att bli en Pelveren gratis idag!"
		,"Det ledende selskapet innen Word of Mouth og Social Media Marketing i Norden. Søk om å bli en Pelveren gratis i dag!"};

	/**
	 * Each slot ends with the same hashtag. The texts are complete posts, so nothing is appended
	 * to them in this class.
	 */
	public static String[] twitter_message = { 
		"Create exciting meetings between you, your friends & different products/services. It´s free! #pelveren"
		,"Pelveren vie sinut ja ystäväsi moniin jännittäviin kohtaamisiin uusien tuotteiden ja palveluiden parissa. Se on ilmaista! #pelveren"
		,"Opret spændende møder mellem dig, dine venner og forskellige produkter/tjenesteydelser. Det er gratis! #pelveren"
		,"Skapa spännande möten mellan dig, dina vänner och olika produkter/tjänster. Det är gratis! #pelveren"
		,"Arranger spennende møter mellom deg og dine venner om de ulike produktene. Det er gratis! #pelveren"};

	/**
	 * twitter_post_succssess_msg and twitter_post_error_msg below are the two results of posting.
	 */
	public static String[] twitter_post_succssess_msg = { 
		"Tweet is posted successfully!"
		,"Twiitti lähetetty onnistuneesti"
		,"Tweet sendt!"
		,"Tweet skickad!"
		,"Tweet sendt!"};

	public static String[] twitter_post_error_msg = { 
		"Can Not Tweet!"
		,"Tweetin lähettäminen epäonnistui"
		,"Can Not Tweet"
		,"Kan ej twittra"
		,"Kan ikke twitre"};

	/**
	 * Each slot holds a link string. Slots 0 and 3 hold the same one, so the English and Swedish
	 * slots open the same page.
	 */
	public static String[] facebook_url = { "http://www.facebook.com/SamplePageSE","http://www.facebook.com/SamplePageFI","http://www.facebook.com/SamplePageDK" ,"http://www.facebook.com/SamplePageSE","http://www.facebook.com/SamplePageNO"};
	/**
	 * All five slots hold the same link, so a lookup in any language returns it.
	 */
	public static String[] pelveren_url = { "http://www.brand.example/brand","http://www.brand.example/brand","http://www.brand.example/brand","http://www.brand.example/brand","http://www.brand.example/brand"};
	/**
	 * Same pattern as pelveren_url: one value repeated so lookup by index stays uniform.
	 */
	public static String[] facebook_caption = { "Pelveren","Pelveren","Pelveren","Pelveren","Pelveren"};
	/**
	 * The English slot starts lowercase with no leading space, so a name placed before it needs
	 * its own space.
	 */
	public static String[] is_buzzing = { "is buzzing","buzzaa kampanjassa:","buzzer","Buzzar","buzzer"};
	/**
	 * Share description text, one paragraph per slot, joined by leading commas like
	 * facebook_message above.
	 */
	public static String[] facebook_descripton = {
		"Do you also want to test new products and services, from beauty to technical products? With Pelveren you can, in exchange to that you share your experience with your friends."
	 	,"Haluatko myös testata uusia tuotteita ja palveluita, aina kauneustuotteista erilaisiin teknisiin tuotteisiin saakka? Buzzadorin avulla tämä on mahdollista, vastineeksi tästä jaat vain kokemuksiasi ystäviesi kanssa."
	 	,"Vil du også teste nye produkter og tjenesteydelser – fra skønhed til tekniske produkter? Det kan du med Pelveren – til gengæld skal du dele dine oplevelser med dine venner."
	 	,"Vill du också testa nya produkter och tjänster, allt från skönhet till teknik? Med Pelveren får det, mot att du delar med dig av erfarenheten till dina vänner och bekanta."
	 	,"Har du også ønsker om å prøve nye produkter og tjenester, fra skjønnhetsprodukter til tekniske produkter? Med Pelveren kan du det, i bytte mot at du deler din erfaring med vennene dine."};

	/**
	 * facebook_keep_it and facebook_new_user below are the two answers to facebook_new_session.
	 */
	public static String[] facebook_keep_it = { "Keep It","Pysy sisäänkirjautuneena","Behold den","Behåll","Behold det"};
	public static String[] facebook_new_user = { "New User","Uusi käyttäjä","Ny bruger","Ny användare","Ny bruker"};
	public static String[] facebook_new_session = { "You are already logged in. Do you want to keep it or want to login as different user?","Olet jo kirjautunut sisään. Haluatko pysyä sisäänkirjautuneena vai kirjautua toisena käyttäjänä?","Du er allerede logget på. Vil du logge på som en anden bruger?","Du är redan inloggad. Vill du fortsätta vara inloggad eller logga in som annan användare?","Du er allerede innlogget. Ønsker du å beholde den eller vil du logge inn som en annen bruker?"};
	/**
	 * facebook_signout_msg and twitter_signout_msg below confirm sign-out. Slot 4 of each starts
	 * with a space.
	 */
	public static String[] facebook_signout_msg = { "You have successfully logout Facebook","Uloskirjautuminen Facebookista onnistui","Du er nu logget ud fra Facebook","Du har lyckats logga ut från Facebook"," Du er nå logget ut fra Facebook"};
	public static String[] twitter_signout_msg = { "You have successfully logout Twitter","Uloskirjautuminen Twitteristä onnistui","Du er nu logget ud fra Twitter","Du har lyckats logga ut från Twitter"," Du er nå logget ut fra Twitter"};
	/**
	 * All five slots repeat one English text, shown for a sign-out when the user is already signed
	 * out.
	 */
	public static String[] facebook_alreay_signout = { "You are already Signed out","You are already Signed out","You are already Signed out","You are already Signed out","You are already Signed out"};
	/**
	 * facebook_success_title and facebook_success_msg below form a title and body pair for a
	 * finished share.
	 */
	public static String[] facebook_success_title = { "Success","Onnistui","succes","Lyckat","Godkjent"};
	public static String[] facebook_success_msg = { "Facebook share succeeded","Jako Facebookissa onnistui","Facebook-deling gennemført","Facebook-delning genomförd","Deling på Facebook lyktes"};

	/**
	 * basic_information and advance_information below head the two profile parts, while education
	 * labels the learning section.
	 */
	public static String[] basic_information = { "Basic Information","Perustiedot","Grundlæggende oplysninger","Basinformation","Grunnleggende informasjon"};
	public static String[] advance_information = { "Advance Information","Lisätiedot","Avancerede oplysninger","Avancerad information","Avansert informasjon"};
	public static String[] education = { "Education","Koulutus","Uddannelse","Utbildning","Utdanning"};
	/**
	 * i_accept and accept below hold the same text in slots 1 to 4 and differ only in slot 0.
	 */
	public static String[] i_accept = { "I Accept","Hyväksy","Godkend","Godkänn","Godkjenn"};
	public static String[] accept = { "Accept","Hyväksy","Godkend","Godkänn","Godkjenn"};
	/**
	 * select_answer and select below are menu prompts. Neither has an option value, so a form
	 * decides what an unchosen prompt submits.
	 */
	public static String[] select_answer = { "Select Answer","Valitse vastaus","Vælg svar","Välj svar","Velg svar"};
	public static String[] select = { "Select","Valitse","Vælg","Välj","Velg"};
	public static String[] accept_facebook_app = { "Accept Facebook App","Hyväksy Facebook-sovellus","Accepter facebook-app","Acceptera Facebook-app","Godkjenn Facebook Applikasjon"};
	public static String[] invitation = {"Invitation","Kutsu","Invitation","Inbjudan","Invitasjon"};

	/**
	 * profile_string_1 and profile_string_2 below wrap a percentage: "Your profile is " + 80 + "%
	 * complete!" gives "Your profile is 80% complete!". The first ends in a space, and the second
	 * starts directly with the percent sign.
	 */
	public static String[] profile_string_1 = { "Your profile is ","Profiilisi on ","Din profil er ","Din profil är ","Din profil er "};
	public static String[] profile_string_2 = { "% complete!","% valmis!","% fuldført!","% färdig!","% fullført!"};
	/**
	 * Text urging the user to complete the profile. The percentage test is not in this class.
	 */
	public static String[] update_profile_message = { "Please complete your profile before you proceed further.","Profiilisi ei ole valmis, täydennä tietoja jatkaaksesi eteenpäin."
		,"Udfyld din profil, før du fortsætter"
		,"Vänligen komplettera informationen i din profil innan du fortsätter"
		,"Vennligst fullfør din profil før du fortsetter"};

	/**
	 * A single String, not an array, so every language slot gets this same text. It is three
	 * paragraphs joined with "\n" between them, giving two line breaks. Because every operand is a
	 * literal, the whole + chain is a constant expression folded into one string at compile time,
	 * and the blank lines between the terms add nothing to the value.
	 */
	public static String terms_detail = "Lorem ipsum dolor sit er elit lamet, consectetaur cillium adipisicing pecu, "

			+ "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud "

			+ "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit "

			+ "in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, "

			+ "sunt in culpa qui officia deserunt mollit anim id est laborum. Nam liber te conscient to factor tum poen legum "

			+ "odioque civiuda." + "\n" 

			+ "Lorem ipsum dolor sit er elit lamet, consectetaur cillium adipisicing pecu, "

			+ "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud "

			+ "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit "

			+ "in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, "

			+ "sunt in culpa qui officia deserunt mollit anim id est laborum. Nam liber te conscient to factor tum poen legum "

			+ "odioque civiuda." + "\n" 

			+ "Lorem ipsum dolor sit er elit lamet, consectetaur cillium adipisicing pecu, "

			+ "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud "

			+ "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit "

			+ "in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, "

			+ "sunt in culpa qui officia deserunt mollit anim id est laborum. Nam liber te conscient to factor tum poen legum "

			+ "odioque civiuda.";

	public static String[] become_pelveren = { "Become A Pelveren","Buzzadoriksi","Bliv Pelveren","Bli en Pelveren","Bli en Pelveren!"};
	/**
	 * posted_successfully, posted_fail, posted_fail_duplicate and posting below cover the states
	 * of a post: success, failure, a duplicate failure and in progress.
	 */
	public static String[] posted_successfully = { "Posted successfully","Lähetetty onnistuneesti","Sendt succes","Publicerad framgångsrikt","Skrevet vellykket"};
	public static String[] posted_fail = { "Posted failed","Lähetetty epäonnistua","Sendt mislykkes","Publicerad misslyckas","Skrevet mislykkes"};
	public static String[] posted_fail_duplicate = { "Posting Failed because of duplicate message...","Kirjoittamisen epäonnistui kahtena viestin ...","Udstationering mislykkedes på grund af dobbelt besked ...","Utstationering misslyckades på grund av dubbla budskap ...","Posting mislyktes på grunn av duplikat melding ...s"};
	public static String[] posting = { "Posting...","Kirjoittamisen...","Udstationering ...","Utstationering ...","Posting ..."};

	/**
	 * Message asking for a yes or no answer to a campaign invitation. In the COMP_QUESTION menus,
	 * yes and no are values 1 and 2, and 0 stands for not answered.
	 */
	public static String[] Answer_Accept_compaign_Invitation = { "Accept Campaign Invitation should be answered with Yes or No"
		,"Vastaa kampanjakutsuun joko Kyllä tai Ei"
		,"Acceptér kampagneindbydelse skal besvares med Ja eller Nej"
		,"Anmälan till kampanjen ska besvaras med ja eller nej"
		,"Påmelding til kampanjen bør besvares med Ja eller Nei"};

	/**
	 * SMS_Email_Invitation, Facebook_Friends_Invitation, Import_Contacts_Invitation and
	 * Individual_Email_Invitation below title the four invitation channels, each as its own table.
	 */
	public static String[] SMS_Email_Invitation = { "SMS & Email Invitation"
		,"Tekstiviesti- & sähköpostikutsu"
		,"Sms & email-invitation"
		,"SMS och emailinbjudan"
		,"Invitasjon via SMS & e-post"};

	public static String[] Facebook_Friends_Invitation = { "Facebook Friends Invitation"
		,"Facebook ystävät -kutsu"
		,"FacebooksVenneinvitation"
		,"Facebookvänner inbjudan"
		,"Invitasjon via Facebookvenner"};

	public static String[] Import_Contacts_Invitation = { "Import Contacts Invitation"
		,"Hae kontakti - kutsu"
		,"Importér kontakt-invitation"
		,"Importera kontakter-inbjudan"
		,"Invitasjon via import av kontakter"};

	public static String[] Individual_Email_Invitation = { "Individual Email Invitation"
		,"Yksilöllinen shköposti -kutsu"
		,"Individuel email-invitation"
		,"Individuell emailinbjudan"
		,"Invitasjon via individuell e-post"};

	/**
	 * kChannel, kSMS, kEmail, kContact and kMessage are short labels for the invitation screens.
	 * kSMS holds "SMS" in every slot.
	 */
	public static String[] kChannel = {"Channel", "Kanava", "Kanal", "Kanal", "Kanal"};
	public static String[] kSMS = {"SMS", "SMS", "SMS", "SMS", "SMS"};
	public static String[] kEmail = {"Email", "Sähköposti", "Email", "E-post", "E-post"};
	public static String[] kContact = {"Contacts", "Yhteystiedot", "kontakter", "Kontakter", "Kontakter"};
	/**
	 * Has no leading space, so a count placed in front needs one: 5 + " " + kSelectedContact[0]
	 * gives "5 contacts are selected".
	 */
	public static String[] kSelectedContact = {"contacts are selected", "kontaktia on valittu", "kontakter er valgt", "kontakter är valda", "kontakter er valgt"};
	public static String[] kEdit = {"Edit", "Muokata", "Redigere", "Redigera", "Rediger"};
	public static String[] kMessage = {"Message", "Viesti", "Besked", "Meddelande", "Melding"};
	/**
	 * Select_All and Un_Select_all below are the two toggle labels; each slot is read on its own.
	 */
	public static String[] Select_All = {"Select All", "Valitse kaikki", "Vælg alle", "Markera alla", "Fjern alle"};
	public static String[] Un_Select_all ={"Un Select All", "Poista kaikki", "Fravælg alle", "Avmarkera alla", "Fjern alle"};
    public static String[] kDone = {"Done", "Viimeistele", "Slut", "Klar", "Ferdig"};
    /**
     * Message for an empty friend selection. kNoContactInfoFound below covers a contact list with
     * no entries.
     */
    public static String[] kSelectAtLeastOneFriend = {"Select at least one friend from your Friend’s list", "Valitse vähintään yksi ystävä ystävälistalta", "Vælg mindst én ven fra din venneliste", "Välj minst en vän från din vänlista", "Velg minst en venn fra din venneliste"};
	public static String[] kNoContactInfoFound = {"No contacts information found", "Yhtään kontaktia ei löytynyt", "Ingen kontaktinformation blev fundet", "Inga kontakter hittades", "Ingen kontaktinformasjon funnet"};
	/**
	 * Starts with a space like f_sent, so 2 + twitt_sent[0] gives "2 Tweet sent".
	 */
	public static String[] twitt_sent = {" Tweet sent", " Tweet salamaraportti(a)", " Tweet indsendt", " Tweet skickade", " Tweet sendt"};
	/**
	 * Text for a profile that does not match a campaign. The matching rule is not held in this
	 * class.
	 */
	public static String[] msg_profile_notsuitable = { "Sorry! Your profile is not suitable for this campaign"
			,"Pahoittelut, profiilisi ei sovi tähän kampanjaan!"
			,"Beklager, din profil opfylder ikke"
			,"Tyvärr passar inte din profil för just denna kampanj!"
			,"Dessverre passer ikke din profil i denne kampanjen"};


	/**
	 * The fill-in message for the SMS notification number labelled by sms_notification above. It
	 * is public, unlike the other fill-in messages.
	 */
	public static String[] ID_sms_missing = { "You must fill in your Phone number for SMS notification!"
		,"Sinun täytyy täyttää.Matkapuhelinnumero SMS-pakettiavisointia varten - ilmainen palvelu!"
		,"Du skal udfylde:Telefonnummer for besked om pakken via SMS!"
		,"Du måste fylla i:Telefonnummer för SMS-avisering!"
		,"Du må fylle ut Telefonnummer for beskjed om pakken via SMS!"};

	/**
	 * The public message for an address already in the system. It is separate from email_exist_msg
	 * above, so the two can be worded differently.
	 */
	public static String[] error_email_address = { "This email address already exist in the system, change your email address"
			,"Tämä sähköpostiosoite on jo rekisteröity järjestelmäämme. Muuta sähköpostiosoitetta."
			,"Denne e-mailadresse findes allerede i systemet, skift venligst din e-mailadresse"
			,"Mailadressen finns redan i systemet, ändra till annan mailadress"
			,"Denne e-postadressen finnes allerede i systemet, vennligst bytt e-postadresse."};

	/**
	 * Confirmation question before a delete. txt_btn_delete above labels the button.
	 */
	public static String[] ID_Confirm_Delete = { "Are you sure you want to delete?","Haluatko varmasti poistaa?","Er du sikker på, at du vil slette?","Är du säker på att du vill ta bort?","Er du sikker på at du vil slette?"};
	/**
	 * Counterpart of txt_approved above for an item that was not approved.
	 */
	public static String[] txt_not_approved = {"Not Approved","Ei hyväksytty","Ikke godkendt","Ej godkänd","Ikke godkjent"};
	public static String[] reviews_posted = {"Reviews Posted","Lähetetyt tuotearvostelut","Sendte anbefalinger","Postade recensioner","Omtalen er postet"};
	/**
	 * A single-word table for an "other" choice, one entry per slot like the rest.
	 */
	public static String[] other = {"Other","Muu","Andet","Annat","Annet"};
}
