package com.pelveren;

/*
 * Localized label, message and option strings held in per-language arrays.
 */
public class language {
	/**
	 * Shared index into every array below: 0 English, 1 Finnish, 2 Danish, 3 Swedish, 4 Norwegian.
	 * This order is the one COMP_QUESTION lists its Option_answer strings in. The field is static
	 * and not final, so a change here switches the language for every reader in the process at
	 * once. Any value outside 0..4 makes lookups such as User_Name[language] throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int  language = 0;

	
	/**
	 * Each array must hold exactly five entries in the fixed language order. A missing entry
	 * breaks only the last languages, for example language 4. A swapped pair shows the wrong
	 * language without any error.
	 */
	public static String[]  User_Name = { "User Name", "Käyttäjän nimi", "Brugernavn", "Användarnamn", "Bruker navn" };
	public static String[]  Password = { "Password", "Salasana", "Adgangskode", "Lösenord", "Passord" };
	public static String[]  Registration = { "Registration", "Rekisteröinti", "Registrering", "Registrering", "Registrering" };
	public static String[]  Forgot_Password = { "Forgot Password", "Unohtuiko salasana", "Glemt adgangskode", "Glömt lösenord", "Glemt passord" };
	/**
	 * The placeholder texts in this class are rendered as is. Quotes inside a Java literal must
	 * stay escaped as \" to keep each entry a single element.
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
	 * Identical text in all five slots is still needed so that every index from 0 to 4 resolves.
	 */
	public static String[]  btn_login_facebook = { "Login using Facebook", "Login using Facebook", "Login using Facebook", "Login using Facebook", "Login using Facebook" };
	public static String[]  btn_login = { "Log in", "Kirjaudu", "Log ind", "Logga in", "Logg inn" };
	public static String[]  enter_username_password = { "Enter User Name And Password", "Kirjoita käyttäjätunnus sekä salasana", "Indtast Brugernavn og Adgangskode", "Skriv in användarnamn och lösenord", "Skriv inn brukernavn og passord" };
	public static String[]  msg_forgetpass_success = { "User Name And Password sent in your mail.!", "Käyttäjätunnus ja salasana lähetetään sähköpostiisi.!", "Brugernavn og password sendt til din mail.!", "Användarnamn och lösenord skickas i ditt mail.!", "Brukernavn og passord sendes i posten din.!" };
	public static String[]  hint_enter_rmail = { "Enter Email", "Anna Sähköposti", "Indtast e-mail", "Ange e-post", "Skriv inn e-post" };

	public static String[]  icon_mypoints = { "My points and ranking", "Pisteet ja Ranking", "Point og topliste", "Poäng och ranking", "Poeng og toppliste" };
	public static String[]  icon_mycampaign = { "My Campaigns", "Omat kampanjani", "Mine kampagner", "Mina kampanjer", "Mine kampanjer  " };
	public static String[]  icon_myprofile = { "My Profile", "Oma Profiili", "Min profil", "Min profil", "Min profil" };
	public static String[]  icon_education = { "Education", "Koulutus", "Uddannelse", " Utbildning", "  Utdanning" };
	public static String[]  icon_myrecruitment = { "My Recruitments", "Värväykseni", "Mine rekrutteringer", "Mina rekryteringar", "Mine rekrutteringer" };
	public static String[]  icon_support = { "Support", "Tuki", "Support", "Support", "Støtte" };
	public static String[]  icon_settings = { "Settings", "Asetukset", "Indstillinger", "Inställningar", "Innstillinger" };
	public static String[]  btn_logout = { "Log Out", "Kirjaudu ulos", "Log ud", "Logga ut", "Logg ut" };
	public static String[]  btn_signout = { "Sign Out", "Sign Out", "Sign Out", "Sign Out", "Sign Out" };
	public static String[]  btn_language = { "Language", "Kieli", "Sprog", "Språk", "Språk" };
	public static String[]  accept_pelveren_facebook = { "Accept Pelveren Facebook App", "Accept Pelveren Facebook App", "Accept Pelveren Facebook App", "Accept Pelveren Facebook App", "Accept Pelveren Facebook App" };
	public static String[]  facebook_flash_err_msg = { "You have not accepted Pelveren Facebook App. Accept it from ‘Points & Ranking screen’ and then you can share flash report.", 
													   "Et ole vielä hyväksynyt Buzzadorin Facebook-sovellusta. Hyväksyttyäsi sen “Pisteet ja ranking”-sivulta voit jakaa salamaraportteja Facebookissa.", 
													   "Du har ikke accepteret Pelveren Facebook App. Accepter den fra Point og topliste, og derefter kan du dele lynrapporter.", 
													   "Du har inte godkänt Buzzadors Facebook-app. Godkänn via “poäng och ranking”, därefter kan du dela dina blixtrapporter.", 
													   "Du har ikke godtatt Pelveren Facebook app. Godta den fra «Poeng&Toppliste»-skjermen og deretter kan du dele lynrapporter."};
	
	public static String[]  txt_myinfo = { "My Info", "Tietoni", "Min info", "Min info", "Min info" };
	public static String[]  txt_mypoints = { "My Points", "Pisteeni", "Mine point", "Mina poäng", "Mine poeng" };
	public static String[]  txt_topranking = { "Top Ranking", "Top Ranking", "Topliste", "Topplacering", "Toppliste" };
	public static String[]  txt_membersts = { "Member Status", "Jäsenstatus", "Medlemsstatus", "Medlemsstatus", "Medlemsstatus" };
	public static String[]  txt_log = { "Log Out", "Kirjaudu ulos", "Log ud", "Logga ut", "Logg ut" };
	public static String[]  txt_settings = { "Settings", "Asetukset", "Indstillinger", "Inställningar", "Innstillinger" };
	public static String[]  txt_faq = { "FAQ", "FAQ", "FAQ", "FAQ", "FAQ" };
	public static String[]  txt_about_us = { "About", "Tietoa meistä", "About", "Om oss", "Om oss" };
	public static String[]  txt_about_pelveren = { "About Pelveren", "Buzzadorista", "About", "Om Pelveren", "Om Buzzado" };
	/**
	 * Within one language, "+" joins the literals into a single constant, and only the commas
	 * between them start a new array element. Each run of "+" pieces therefore still counts as one
	 * entry, keeping the array at five. The pieces are joined exactly as written, with no space
	 * added between them.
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
	 * The trailing space is part of every entry in this group, so all languages render with the
	 * same spacing when the label is followed by a value.
	 */
	public static String[]  txt_name = { "Name ", "Nimi ", "Navn ", "Namn ", "Navn " };
	public static String[]  txt_username = { "Username ", "Käyttäjätunnus ", "Brukernavn ", "Användarnamn ", "Brukernavn " };
	public static String[]  txt_email = { "Email ", "Sähköposti ", "E-mail ", "E-post ", "E-post " };
	public static String[]  txt_dob = { "Date of Birth child", "Syntymäaika ", "Fødselsdato ", "Födelsedatum barn ", "Fødselsdato barn" };
	public static String[]  txt_codd = { "C/o address ", "Mahd. C/o osoite ", "Evt. c/o adresse ", "Ev. c/o adress  ", "Evt. c/o adresse " };
	public static String[]  txt_add = { "Address ", "Katuosoite ", "Adresse ", "Gatuadress ", "Gateadresse " };
	public static String[]  txt_postcode = { "Postcode ", "Postinumero ", "Postnummer ", "Postnummer ", "Postnummer " };
	public static String[]  txt_town = { "Town ", "Paikkakunta ", "By ", "Ort ", "Sted " };
	
	/**
	 * Member status labels are indexed by language like the rest of the class. A status value has
	 * to be mapped to one of these arrays before it is indexed.
	 */
	public static String[]  txt_member_pending = { "Pending ", "odotettaessa ", "Indtil ", "I avvaktan på ", "Pending " };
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
	public static String[]  user_invited = { "Invitation is not sent. This email address already exists in Pelveren system.", "Kutsua ei ole lähetetty. Tämä sähköpostiosoite löytyy jo Pelveren-järjestelmästä.",
        														"Invitasjon er ikke sendt. Denne e-postadressen finnes allerede i Buzzadors system.", "Inbjudan är inte skickad. Mejladressen finns redan i Buzzadors system.",
        														"Invitasjon er ikke sendt. Denne e-postadressen finnes allerede i Buzzadors system." };
	
	/**
	 * Help text for entering several addresses separated by ';'. recruit_email_ie below is the ','
	 * version. Keep the separator in each array's English, Finnish, Danish and Norwegian examples
	 * consistent with that array.
	 */
	public static String[]  description = { "When sending to several persons, please insert multiple emails using ' ; ' e.g. friend1@mail.example;friend2@mail.example",
											"Jos haluat lähettää kutsun useammalle henkilölle, laita ;-merkki osoitteiden väliin (esim. friend3@mail.example;friend4@mail.example)" ,
											"Skriv flere mailadresser med ; imellem (eks :  friend5@mail.example;friend6@mail.example)", 
											"För att skriva in flera mailadresser, tänk på att ha ett , tecken emellan (ex :  friend5@mail.example;friend7@mail.example)", 
											"Angi flere mottagere med ; mellom adressene (f.eks :  friend5@mail.example;friend8@mail.example)" };
	/**
	 * Same help text as description, but with ',' as the separator.
	 */
	public static String[]  recruit_email_ie = { "When sending to several persons, please insert multiple emails using ' , ' e.g. friend1@mail.example,friend2@mail.example",
												 "Jos haluat lähettää kutsun useammalle henkilölle, laita ,-merkki osoitteiden väliin (esim. friend3@mail.example,friend4@mail.example)" ,
												 "Skriv flere mailadresser med , imellem (eks :  friend5@mail.example,friend6@mail.example)", 
												 "För att skriva in flera mailadresser, tänk på att ha ett , tecken emellan (ex :  friend5@mail.example,friend7@mail.example)", 
												 "Angi flere mottagere med , mellom adressene (f.eks :  friend5@mail.example,friend8@mail.example)" };
	public static String[]  recruit_success_meg = { "Friend recruitment sent successfully", "Friend rekrytointi lähetetty onnistuneesti", "Invitationen er sendt", "Rekryteringsmail skickat", "Venn rekruttering sendt" };
	public static String[]  sms_notification = { "Phone number for SMS notification", "Matkapuhelinnumero SMS-pakettiavisointia varten - ilmainen palvelu",  "Telefonnummer for besked om pakken via SMS", "Telefonnummer för SMS-avisering", "Telefonnummer for beskjed om pakken via SMS" };

	public static String[]  accept_comp_invitation = { "Accept campaign invitation", "Kampanjaan ilmoittautuminen", "Tilmelding til kampagnen", "Anmälan till kampanjen", "Påmelding til kampanjen" };
	public static String[]  mandatory_question_msg = { "“Following question/s is/are mandatory to answer:", "Kysymys/Kysymykset on/ovat pakollisia, vastaa siihen/niihin", "Følgende spørgsmål skal besvares:", "Följande fråga/frågor är obligatoriska att svara på", "Følgende spørsmål er obligatorisk å svare på" };
	public static String[]  brand_question_msg = { "“Answer at least one question", "Vastaa väh. yhteen kysymykseen", "Besvar mindst ét spørgsmål ", "Svara på minst en fråga", "Svar på minst ett spørsmål" };
	
	/**
	 * Ready-made HTML option lists for a yes/no answer. Every language uses the same values: 0 for
	 * not answered, 1 for yes, 2 for no. Only the visible text differs, so the numbers must stay
	 * the same across all five strings.
	 */
	public static String   Option_answer_ENGLISH = "<option value=0>Not Answered</option><option value=1>Yes</option><option value=2>No</option>";
	public static String   Option_answer_SUOMEKSI = "<option value=0>Ei vastannut</option><option value=1>Kyllä</option><option value=2>Ei</option>";
	public static String   Option_answer_DANSK = "<option value=0>Ubesvaret</option><option value=1>Ja</option><option value=2>Nej</option>";
	public static String   Option_answer_SVENSKA = "<option value=0>Obesvarat</option><option value=1>Ja</option><option value=2>Nej</option>";
	public static String   Option_answer_NORSK = "<option value=0>Ikke besvart</option><option value=1>Ja</option><option value=2>Nei</option>";
	
	/**
	 * Static fields are initialized in textual order. These five strings must stay declared above
	 * this line, because a forward reference by simple name in an initializer does not compile.
	 * The array stores the string references taken at class initialization. Assigning a new value
	 * to an Option_answer field later does not change the entry held here.
	 */
	public static String[]  COMP_QUESTION = {Option_answer_ENGLISH, Option_answer_SUOMEKSI, Option_answer_DANSK, Option_answer_SVENSKA, Option_answer_NORSK};
	
	public static String[]  summary = { "Summary", "Yhteenveto", "Sammendrag", "Översikt", "Oppsummering" };
	public static String[]  compaign = { "Campaign", "Kampanjan", "Kampagne", "Kampanj", "Kampanje" };
	public static String[]  oranking = { "Overall Ranking : ", "Yhteenveto", "Overordnet status", "Övergripande status", "Status" };
	/**
	 * Labels here end in " : " so a value can follow directly. Entries that omit it, such as
	 * oranking for index 1, render without the separator.
	 */
	public static String[]  ttlpoint = { "Total Points : ", "Pisteet yhteensä : ", "Samlet antal point : ", "Total poäng : ", "Poengsum : " };
	public static String[]  mnthpoint = { "Last 12 Month Point : ", "Edellisen vuoden pisteet : ", "Sidste 12 måneders : ", "Antal poäng senaste året : ", "Antall poeng siste 12 mnd : " };
	public static String[]  ranking = { "Ranking : ", "Ranking : ", "Ranking : ", "Ranking : ", "Ranking : " };
	public static String[]  recruiteMycampaign = { "Recruited Pelveren : ", "Värvätyt ystävät  : ", "Rekrutterede venner : ", "Rekryterade vänner : ", "Rekrutteringer : " };
	public static String[]  oinvitation = { "Open Invitation : ", "Avoimet värväyskutsut : ", "Inviterede venner : ", "Inbjudna vänner : ", "Inviterte venner : "};
	public static String[]  questions = { "Questions", "Kysymyksiä", "Spørgsmål", "Frågor", "Spørsmål" };
	public static String[]  question = { "Question", "kysymys", "spørgsmål", "Fråga", "spørsmål"};
	public static String[]  edupassed = { "Education Passed : ", "Koulutus suoritettu : ", "Uddannelsen er bestået : ", "Utbildningen godkänd : ", "Bestått utdannelse : " };
	/**
	 * Every entry starts with a space, so all languages are spaced alike when the text follows
	 * other content.
	 */
	public static String[]  f_sent = { " Flash report sent", " Flash raportti lähetetään", " Lynrapport(er) sendt", " Blixtrapporter skickade", " Lynrapport (er) levert"};
	public static String[]  camp_status_notreported = { "Not Reported", "ei raportoitu", "Ikke rapporteret", "Ej Rapporterad", "ikke rapportert" };
	public static String[]  camp_status_notreviewed = { "Not Reviewed", "Ei tuotearvosteluja", "Ikke anmeldt", "Inte recenserad", "Ikke omtalt" };
	public static String[]  camp_status_reported = { "Reported", "raportoitu", "Rapporteret", "Rapporterad", "rapportert"};
	public static String[]  camp_status_reviewed = { "Reviewed", "Tuotearvosteluja", "Anmeldt", "Recenserad", "Omtalt"};
	public static String[]  days = { "days left", "päivää jäljellä", "dage tilbage", "dagar kvar", "Dager igjen"};
	public static String[]  no_compaign_found = { "No Campaign exist", "Ei kampanjoita", "Der eksisterer ikke nogen kampagner", "Ingen kampanj hittas", "Finnes ingen kampanje" };
	
	public static String[]  daysleft = { "days left sent", "päivää jäljellä", "dage tilbage", "dagar kvar", "dager igjen" };
	
}
