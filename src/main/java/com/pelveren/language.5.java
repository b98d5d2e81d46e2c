package com.pelveren;

/**
 * Static language tables for the interface: option markup for size, reason and referral lists,
 * plus button labels, captions, messages and language codes, each in several languages.
 */
public class language {
	
	/**
	 * Index into every String[] table in this class, in slot order 0=English, 1=Finnish, 2=Danish,
	 * 3=Swedish, 4=Norwegian. It is a single mutable static shared by all callers, so changing it
	 * switches every lookup at once. A value outside 0 to 4 makes any array lookup here throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int language = 0;  /*   0=English , 1=Suomen Kieli, 2=DANSK, 3=SVENSKA, 4=NORSK   */
	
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
	 * Identical to the Swedish list. Sizes run from largest to smallest, and each value equals its
	 * label.
	 */
	public static String clothsize_NORSK ="<option value=XXXL>XXXL</option>" +
			"<option value=XXL>XXL</option>" +
			"<option value=XL>XL</option>" +
			"<option value=L>L</option>" +
			"<option value=M>M</option>" +
			"<option value=S>S</option>" +
			"<option value=XS>XS</option>"; 
	
	/**
	 * Starts as an empty string rather than null, so adding it to markup before it is assigned
	 * adds nothing and does not throw.
	 */
	public static String R4_clothsize = "";
	
	/**
	 * The option value is a size letter that stays the same in every language, while the label
	 * shows the EU size range. Each shoe-size variant must keep the same set of values, so a
	 * submitted choice means the same thing whatever language was shown. The options are not in
	 * size order: XXL comes before S.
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
	 * This variant has the same values as the Finnish and Danish lists. Only the labels differ,
	 * adding GB sizes in brackets.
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
	 * Starts empty, not null, so it can be concatenated before it is assigned.
	 */
	public static String R4_shoesize = "";
	
	/**
	 * The values are fixed keys shared by all language variants, and only the visible text is
	 * translated. Renaming a value in one variant changes what that language submits.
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
	 * Starts empty, not null, so it can be concatenated before it is assigned.
	 */
	public static String R5_whybuzzador = "";
	
	
	/**
	 * There are nine options, each with a language-independent value key. The keys and their order
	 * match the Danish, Swedish and Norwegian lists, and any new option has to be added to all
	 * four.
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
	 * Starts empty, not null, so it can be concatenated before it is assigned.
	 */
	public static String R5_how_found = "";
	
	/* * -------------------------------------------------- Registration 2 Section END ----------------------------------------------------------------- */	
	
	
	
	
	
	/**Navigation */
	public static String[] btn_next ={ "Next","Seuraava","Næste trin","Nästa","Neste"};
	/**
	 * Each button table holds exactly five labels, read by the language index. Dropping or
	 * reordering one entry shifts every later language to the wrong text.
	 */
	public static String[] btn_prev ={ "Prev","Edellinen","Forrige trin","Föregående","Forrige"};
	public static String[] btn_submit ={ "Submit","Kirjaudu","Send","Skicka","Sende"};
	public static String[] btn_send ={ "Send","Lähetä","Send","Skicka","Send"};
	public static String[] btn_update ={ "Update","Päivitä","Gemme","Uppdatera","oppdater"};
	public static String[] btn_add ={ "Add","Lisää","Tilføj","Lägg till","Legg til"};
	public static String[] btn_save ={ "Save","Tallenna","Gem","Spara","Lagre"};
	public static String[] btn_invite ={ "Invite","Kutsu","Inviter","Bjud in","Inviter"};
	public static String[] btn_image ={ "Image","Kuva","Billede","Bild","bilde"};
	public static String[] btn_video ={ "Video","Video","Video","Video","video"};
	
	
	
	/**
	 * Entries are read by position only, so whatever text sits in a slot is what that language
	 * shows.
	 */
	public static String[] txt_share_facebook ={"Share on Facebook","Jaa Facebookissa","Jaa Twitterissä","Dela på Facebook","Publiser på Facebook"};
	public static String[] txt_share_Twitter ={"Share on Twitter","Kirjaudu","Del på Twitter","Dela på Twitter","Publiser på Twitter"};
	
	
	public static String[] btn_recruitments ={"Recruitments","Värväykseni","Rekrutteringer","Rekryteringar","Rekrutteringer"};

	
	/**
	 * Has the same content as mwg_enter_review_sitename, but it is a separate array, so editing
	 * one does not change the other.
	 */
	public static String[] enter_review_sitename ={"Please select review site name","Valitse tuotearvostelusivusto","Vælg navnet på anmeldelses-sitet","Välj recensionssida","Please select review site name"};
	
	public static String[] Addflash_ttl ={"Add New Flash Report","Lis\u00e4\u00e4\u00a0uusi\u00a0Flash\u00a0raportti","Tilføj ny Flash Anmeld","Lägg till blixtrapport","Legg til lynrapport"};
	
	public static String[] Addreview_ttl ={"Add Review","Kirjoita tuotearvostelu","Tilføj anmeldelse","Lägg till recension","Skriv omtale"};
	
	public static String[] flash_added_message ={"Flash report has been sent successfully!","Onnistui Salamaraportti on lähetetty onnistuneesti!","Flash-rapport er sendt med succes!","Blixtrapporten har skickats!","“Lynrapport er sendt!"};
	public static String[] review_added_message ={"Review has been sent successfully!","Tuotearvostelu on lähetetty onnistuneesti!","Anmelde er sendt med succes!","Recension har skickats!","Omtale har skickats!"};

	/** Flash report */
	public static String[] flashreport = {" Flash report sent"," lähetetty(ä) salamaraportti(a)"," lynrapport(er) indsendt"," Blixtrapporter skickade"," Lynrapport(er) sendt"};
	public static String[] flashreport_send_fail ={"Failed to add flash report.","Salamaraportin lisääminen epäonnistui.","Kunne ikke tilføje flash rapport.","Misslyckat, ingen blixtrapport skapad.","Kunne ikke legge til lynrapport"};
	public static String[] flashreport_sel_filetype = {"Select File Type","Valitse Tiedostotyyppi","Vælg File Type","Välj filtyp","Legg til Type"}; 	
	public static String[] flashreport_how_file = {"How to have file","Miten on tiedosto","Sådan har fil","Hur man har fil","Hvordan har fil"};
	public static String[] browse_file = {"Browse","Selaa","Gennemse","Bläddra","Bla"};
	public static String[] capture_file = {"Capture","Kaapata","Capture","ta foto","Capture"};
	


/**
 * Validation messages, each chosen per language by the same index.
 */
public static String[] mwg_mandatory_head = {"Please enter headline!","Anna otsikko!","Indtast venligst overskrift!","Ange rubrik!","Vennligst skriv inn overskrift!"};	//language.mwg_mandatory_head
public static String[] mwg_product_review  = {"Please enter review text!","Kirjoita tuotearvostelu!","Indtast venligst overskrift!","Fyll i din recension!","Vennligst skriv link til omtale!"};	//language.mwg_product_review	
/**
 * Typographic quotes and non-ASCII letters in these literals are read using the source encoding.
 * Compiling with a different encoding changes how they display.
 */
public static String[] mwg_mustcontain_buzzadoreview = {"Reviews text should include words ‘pelveren’","Sinun tulee kirjoittaa tuotearvosteluusi sanat “pelveren”","Anmeldelsen bør indeholde ordene \"pelveren\"","Recensionen bör innehålla orden “pelveren”","Omtaleteksten må inkludere ordene «pelveren» og «review»"};	
public static String[] mwg_enter_link ={"Please enter review link","Lisää linkki tuotearvosteluusi","Indtast link til din anmeldelse","Fyll i länk till din recension","Vennligst skriv link til omtale"}; 	//language.mwg_enter_link	  
/**
 * Separate copy of enter_review_sitename. Keep both in step when editing either.
 */
public static String[] mwg_enter_review_sitename ={"Please select review site name","Valitse tuotearvostelusivusto","Vælg navnet på anmeldelses-sitet","Välj recensionssida","Please select review site name"};

 
	public static String[] txt_new_flash = {"New Flash Report","Uusi salamaraportti","Nye Flash Rapport","Ny Flash Rapport","Nye Lynrapport (er)"};
	public static String[] txt_type_flash = {"Type :","Tyyppi :","Type :","Typ :","Type :"};
	public static String[] txt_ratting = {"Rating :","Arvosana :","Bedømmelse :","Betyg :","Karakter :"};
	public static String[] select_ratting = {"Please select review rating :","Valitse tuotteen arvosana :","Bedøm produktet :","Betygsätt produkten :","Vennligst velg rangering :"};
	public static String[] txt_review_site = {"Review Websites:","Tuotearvostelusivuja:","Anmeldersites på nettet:","Recensera webbsidor:","Omtale av nettsider:"};
	public static String[] txt_other_review_site = {"Other Review site name :","Muu tuotearvostelusivusto :","Other Review site name :","Annan recensionssajt :","Annen nettside med anmeldelser :"};
	public static String[] txt_review_username = {"Username :","Käyttäjänimi tuotearvostelusivulla :","Brugernavn på anmeldersite :","Användanamn på recensionssidan :","Brukernavn på siden for omtaler :"};
	public static String[] txt_recommend = {"Recommend :","Suosittelisitko :","Vil du anbefale :","Skulle du rekommendera :","Skulle du anbefale :"};
	public static String[] txt_status = {"Status :","Tila :","Statuss :","Status :","Status :"};
	public static String[] txt_approved = {"Approved","hyväksytty","Godkendt","Godkänd","Godkjent"};
	public static String[] txt_btn_delete = {"Delete","Poista","Slet","Ta bort","Slett"};
	public static String[] txt_head_flash = {"HeadLine :","Otsikko :","Overskrift :","Titel :","Tittel :"};
	public static String[] txt_content_flash = {"Content :","Sisältö","Inhold","Innehåll","Innhold"};
	public static String[] txt_link_flash = {"Link :","Linkki :","Link :","Länk :","Link :"};
	/**
	 * Each entry ends with a space, so text appended after it needs no separator of its own.
	 */
	public static String[] txt_file_flash = {"File ","Tiedosto ","Fil ","Fil ","Arkiv "};
	public static String[] txt_upso_flash = {"Allow update social media :","Salli päivitys sosiaalinen media:","Tillad opdateret sociale medier:","Tillåt uppdatering soc medier","La oppdatere sosiale medier:"};
	public static String[] txt_publsh_flash = {"Allow publish web :","Salli julkaisu netissä :","Tillad publicere web:","Tillåt publicera online :","Tillat online publisering :"};
	public static String[] edt_headline_flash = {"Enter HeadLine","Kirjoita otsikko","Indtast Overskrift","Skriv in rubriken","Skriv inn overskrift"};
	public static String[] edt_content_flash = {"Enter Content","Syötä sisältö","Indtast Content","Ange innehåll","Tast innhold"};
	public static String[] edt_publsh_link = {"Enter Link","Anna linkki","Indtast Link","Skriv länk","Enter Link"};
	public static String[] btn_Add_flash = {"Add","Lisää","Tilføj","Välj fil","Legg til"};
	public static String[] choseIfile = {"Chose file","valitsi tiedosto","Vælg fil","Välj fil","Velg fil"};
	

	/*Compose email*/
	public static String[] ComposeEmail_ttl ={"Compose Email","Uusi viesti","Opret e-mail ","Skapa mail","Ny epost"};
	public static String[] txt_new_email ={"New Email","Uusi Email","Nye Email","Ny Email","Nye Email (er)"};
	/**
	 * Every slot holds the same text, but all five must stay so that any language index finds an
	 * entry.
	 */
	public static String[] Email_Body = {"Body :","Body :","Body :","Body :","Body :"};
	public static String[] ComposeEmail_added_message ={"Email has been sent successfully!","Onnistui Salamaraportti on lähetetty onnistuneesti!","Email-rapport er sendt med succes!","Blixtrapporten har skickats!","“Email er sendt!"};
	/**
	 * Each entry starts with a space, so text placed directly before it needs no separator of its
	 * own.
	 */
	public static String[] email_sent = {" Email sent"," Email(ä) salamaraportti(a)"," Email(er) indsendt"," Email skickade"," Email(er) sendt"};
	public static String[] email_send_fail = {"Failed to send email","Salamaraportin lisääminen epäonnistui.","Kunne ikke tilføje flash rapport.","Misslyckat, ingen blixtrapport skapad.","Kunne ikke legge til lynrapport"};
	/**
	 * Same text in every slot, kept five long for indexing by language.
	 */
	public static String[] email_date= {"Date:","Date:","Date:","Date:","Date:"};
	public static String[] view_sent_email= {"View Sent Email","Näytä Lähetetty Sähköposti","Vis sendte e-mail","Se skickade mail","Vis sendte eposter"};
	public static String[] view_reply_email= {"View Answered Email","Näytä Vastattu Sähköpost","Vis besvarede e-mail","Se besvarade mail","Vis besvarte eposter"};
	
	
	/* Common*/
	public static String[] txt_details = {"Details","Tiedot","Detaljer","Detaljer","Detaljer"};
	public static String[] txt_pelveren_reviews= {"Pelveren Reviews","Pelveren tuotearvostelut","Pelveren anmeldelser","Pelveren recensioner","Pelveren omtaler"};
	public static String[] txt_fill_msg = {"Fill All Required field","Täytä kaikki vaaditut kentän","Udfyld alle påkrævede felt","Fyll Alla Obligatoriskt fält","Fyll ut alle nødvendige felt"};
	public static String[] txt_fill_mendotory = {"Please enter mandatory detail","Anna pakollisia yksityiskohta","Indtast venligst obligatoriske detaljer.","Ange obligatorisk detalj","Vennligst fyll obligatorisk detalj"};
	public static String[] txt_format_user_name = {"Enter name in first name/last name format!","Anna nimi etunimi / sukunimi-muodossa!","Skriv navn i fornavn / efternavn format!","Skriv in namn i förnamn / efternamn format!","Skriv inn navnet på fornavn / etternavn format!"};
	public static String[] txt_network_msg = {"Internet connection is lost. Please check your connection","Internet yhteys katkeaa. Tarkista yhteys","Internet-forbindelsen er gået tabt. Tjek venligst din forbindelse","Internet-anslutningen går förlorad. Kontrollera din anslutning","Internett-tilkobling er tapt. Vennligst sjekk tilkoblingen"};
	public static String[] txt_userexist_msg = {"This username already exist, please enter any other username","Tämä käyttäjänimi on jo olemassa, anna muita käyttäjätunnuksen","Dette brugernavn findes allerede, så angiv venligst alle andre brugernavn","Det här användarnamnet redan finns, skriv något annat användarnamn","Dette brukernavnet finnes allerede, vennligst skriv noe annet brukernavn"};
	public static String[] txt_login_msg = {"You are Logged in successfully.","Olet kirjautunut onnistuneesti.","Du er nu logget ind.","Inloggad","Du er logget inn vellykket."};
	public static String[] txt_accept_facebook_msg = {"Pelveren Facebook app is accepted successfully!","Buzzadorin Facebook-sovelluksen lataus onnistui! ","Buzzadors facebook-app blev accepteret!","Buzzadors Facebook-app är godkänd","Pelveren Facebook app er godkjent."};
	public static String[] txt_accept_facebook_fail_msg = {"Pelveren Facebook app is not accepted","Et ole hyväksynyt Buzzadorin Facebook-sovellusta","Buzzadors facebook-app blev ikke accepteret","Buzzadors Facebook-app är inte godkänd","Pelveren Facebook app er ikke godkjent."};
	public static String[] txt_login_fail_msg = {"Sorry, User id and password is incorrect","Väärä käyttäjätunnus tai salasana","Beklager,forkert brugernavn eller adgangskode","Tyvärr felaktigt användarnamn eller lösenord","Beklager, feil passord eller brukernavn"};
	public static String[] txt_facebook_login_fail_msg = {"We couldn’t find your account in our system, Login or Register with Pelveren Login system instead of Facebook.","Emme löydä profiiliasi järjestelmästämme. Kirjaudu sisään tai rekisteröidy Pelveren-sisäänkirjautumisen kautta Facebookin sijaan.","Vi kunne ikke finde din profil i vores system, logge på eller tilmelde dig via Buzzadors logon i stedet for via din facebook-profil.","Vi kunde inte hitta din profil i vårt system, logga in eller registrera dig via Buzzadors inloggning istället för via Facebook.","Vi finner ikke din konto i vårt system, vennligst logg inn ved hjelp av Pelveren sin innlogging i stedet for Facebook."};
	public static String[] txt_logout_msg = {"You are Logged out.","Olet kirjautunut ulos.","Du er logget ud.","Du loggas ut.","Du er logget ut."};
	
	/**
	 * Codes follow the same slot order as the language index, so lang_code[language] gives the
	 * code for the current language. Adding a language means appending one entry here and one to
	 * every String[] table, all at the same position.
	 */
	public static String[] lang_code = {"en","fi","dk","se","no"};

	 /**
	  * Has no public modifier, so only classes in com.pelveren can read it. Like the public
	  * tables, it needs five entries, one per language slot.
	  */
	 static String[] error_main_registration = {"Oops! There are errors on this page.  Please check your entries.","Oops! There are errors on this page.  Please check your entries and read the notes below : ","Oops! There are errors on this page.  Please check your entries and read the notes below : ",
		 			"Oj! Några saker är inte ifyllda. Se nedan","Oops! There are errors on this page.  Please check your entries and read the notes below : "};
}
