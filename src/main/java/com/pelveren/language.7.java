package com.pelveren;

/**
 * Localized UI string tables, one array per message, with entries in the same
 * language order (English, Finnish, Danish, Swedish, Norwegian).
 */
public class language {

	/**
	 * Index shared by every table in this class: 0 English, 1 Finnish, 2 Danish, 3 Swedish, 4
	 * Norwegian. Any value outside 0..4 makes a lookup throw ArrayIndexOutOfBoundsException rather
	 * than pick a default. It is a single static field, so one assignment changes the language
	 * read from all tables at once.
	 */
	public static int language = 0;
	/**
	 * Every table keeps exactly five entries in the order given above. A new language must be
	 * added at the same position in all of them. A table left one entry short throws for the
	 * highest index instead of falling back to English.
	 */
	public static String[] msg_tip_add_success = { "Your Tips Added Successfully","Vinkkisi lisäys onnistui","Din Tip tilføjet","Ditt tips har lagts","Ditt tips lagt"};
	public static String[] msg_tip_add_unsuccess = { "Your Tips Not Added Successfully","Vinkkisi Ei lisäys onnistui","Din Tips Ikke tilføjet","Ditt tips Lade inte framgångsrikt","Ditt tips Ikke lagt til"};
	public static String[] msg_profile_update_success = { "Successfully Updated", "päivitettiin onnistuneesti","Din profil er opdateret","Profil har uppdaterats","vellykket Oppdatert" };
	public static String[] msg_video_select = { "Please Select Only Video File", "Valitse vain Video File","Vælg kun video-fil","Välj Endast videofil","Vennligst Velg Bare Video File"};
	public static String[] btn_txt_share = { "Share","Jaa","Del","Dela","Del"};
	public static String[] msg_txt_ansupdate = { "Answer Updated Succesfully" ,"Vastauksen päivitys onnistui","Svar opdateret","Svaret uppdaterat framgångsrikt","Oppdatert svar" };

	public static String[] no_product_left = { "Sorry, there is no product left now" ,"Pahoittelut, yhtään tuotetta ei ole enää jäljellä","Desværre, der er ingen produkter tilbage","Tyvärr, det finns ingen produkt kvar","Beklager, det er ingen produkter igjen nå" };

	public static String[] mandatory_img = { "please attach file" ,"Liittäkää tiedosto","vedlægges fil","Bifoga fil","Vennligst legg ved fil" };
	/**
	 * The entries end with an open bracket and a space, which only the matching entry of
	 * mandatory_attachSize_remaing closes. Together the two tables form one message around a size
	 * in megabytes. Joining entry 0, the number 10 and entry 0 of the other table gives "You have
	 * reached the maximum size limit ( 10 MB) for adding flash report. ...". Edit both tables
	 * together and keep this bracket split in every language.
	 */
	public static String[] mandatory_attachSize = { "You have reached the maximum size limit ( " ,"Salamaraporttisi on liian suuri (maksimikoko ","Du har nået den maksimale grænse ( ","Du har nått den maximala gränsen ( ","Du har nådd maksimal størrelse ( " };
	/**
	 * Each entry starts with " MB)", so it reads correctly only after a number that follows the
	 * matching mandatory_attachSize entry.
	 */
	public static String[] mandatory_attachSize_remaing = { " MB) for adding flash report. Please reduce the size of the input data"," MB). Pienennä kuvan/videon kokoa."," MB) for tilføjelse af lynrapport. Reducer størrelsen af inputdata."," MB) för att lägga till blixtrapport. Vänligen förminska storleken av bild/video."," MB) for å legge til lynrapport. Vennligst reduser størrelsen av inndata." };
	public static String[] inncorrect_username = { "Sorry! User id and password is incorrect" ,"Liittäkää tiedosto","vedlægges fil","Bifoga fil","Vennligst legg ved fil" };

	public static String[] facebook_message = { "The leading company within Word of Mouth and Social Media marketing in the Nordics. Apply to become a Pelveren for free today!"
		,"Pelveren on Pohjoismaiden johtava yritys Word of Mouth-markkinoinnin ja sosiaalisessa mediassa tapahtuvan markkinoinnin parissa. Rekisteröidy Buzzadoriksi jo tänään - se on täysin ilmaista!"
		,"Nordens førende virksomhed inden for marketing igennem mund til mund eller sociale medier. Ansøg om at blive Pelveren uden beregning allerede i dag!"
		,"Nordens ledande företag inom Word of Mouth och Social Media marketing. Anmäl dig till att bli en Pelveren gratis idag!"
		,"Det ledende selskapet innen Word of Mouth og Social Media Marketing i Norden. Søk om å bli en Pelveren gratis i dag!"};

	public static String[] twitter_message = { 
		"Create exciting meetings between you, your friends & different products/services. It´s free! #pelveren"
		,"Pelveren vie sinut ja ystäväsi moniin jännittäviin kohtaamisiin uusien tuotteiden ja palveluiden parissa. Se on ilmaista! #pelveren"
		,"Opret spændende møder mellem dig, dine venner og forskellige produkter/tjenesteydelser. Det er gratis! #pelveren"
		,"Skapa spännande möten mellan dig, dina vänner och olika produkter/tjänster. Det är gratis! #pelveren"
		,"Arranger spennende møter mellom deg og dine venner om de ulike produktene. Det er gratis! #pelveren"};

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

	public static String[] facebook_url = { "http://www.facebook.com/SamplePageSE","http://www.facebook.com/SamplePageFI","http://www.facebook.com/SamplePageDK" ,"http://www.facebook.com/SamplePageSE","http://www.facebook.com/SamplePageNO"};
	/**
	 * The same value sits in all five slots. The table still has five entries so it is read with
	 * the language index like the others, and one slot can later hold a per-language value without
	 * changing how it is read.
	 */
	public static String[] pelveren_url = { "http://www.brand.example/brand","http://www.brand.example/brand","http://www.brand.example/brand","http://www.brand.example/brand","http://www.brand.example/brand"};
	/**
	 * Same pattern as pelveren_url: one value repeated so lookup by index stays uniform.
	 */
	public static String[] facebook_caption = { "Pelveren","Pelveren","Pelveren","Pelveren","Pelveren"};
	public static String[] is_buzzing = { "is buzzing","buzzaa kampanjassa:","buzzer","Buzzar","buzzer"};
	public static String[] facebook_descripton = {
		"Do you also want to test new products and services, from beauty to technical products? With Pelveren you can, in exchange to that you share your experience with your friends."
	 	,"Haluatko myös testata uusia tuotteita ja palveluita, aina kauneustuotteista erilaisiin teknisiin tuotteisiin saakka? Buzzadorin avulla tämä on mahdollista, vastineeksi tästä jaat vain kokemuksiasi ystäviesi kanssa."
	 	,"Vil du også teste nye produkter og tjenesteydelser – fra skønhed til tekniske produkter? Det kan du med Pelveren – til gengæld skal du dele dine oplevelser med dine venner."
	 	,"Vill du också testa nya produkter och tjänster, allt från skönhet till teknik? Med Pelveren får det, mot att du delar med dig av erfarenheten till dina vänner och bekanta."
	 	,"Har du også ønsker om å prøve nye produkter og tjenester, fra skjønnhetsprodukter til tekniske produkter? Med Pelveren kan du det, i bytte mot at du deler din erfaring med vennene dine."};

	public static String[] facebook_keep_it = { "Keep It","Pysy sisäänkirjautuneena","Behold den","Behåll","Behold det"};
	public static String[] facebook_new_user = { "New User","Uusi käyttäjä","Ny bruger","Ny användare","Ny bruker"};
	public static String[] facebook_new_session = { "You are already logged in. Do you want to keep it or want to login as different user?","Olet jo kirjautunut sisään. Haluatko pysyä sisäänkirjautuneena vai kirjautua toisena käyttäjänä?","Du er allerede logget på. Vil du logge på som en anden bruger?","Du är redan inloggad. Vill du fortsätta vara inloggad eller logga in som annan användare?","Du er allerede innlogget. Ønsker du å beholde den eller vil du logge inn som en annen bruker?"};
	public static String[] facebook_signout_msg = { "You have successfully logout Facebook","Uloskirjautuminen Facebookista onnistui","Du er nu logget ud fra Facebook","Du har lyckats logga ut från Facebook"," Du er nå logget ut fra Facebook"};
	public static String[] twitter_signout_msg = { "You have successfully logout Twitter","Uloskirjautuminen Twitteristä onnistui","Du er nu logget ud fra Twitter","Du har lyckats logga ut från Twitter"," Du er nå logget ut fra Twitter"};
	public static String[] facebook_alreay_signout = { "You are already Signed out","You are already Signed out","You are already Signed out","You are already Signed out","You are already Signed out"};
	public static String[] facebook_success_title = { "Success","Onnistui","succes","Lyckat","Godkjent"};
	public static String[] facebook_success_msg = { "Facebook share succeeded","Jako Facebookissa onnistui","Facebook-deling gennemført","Facebook-delning genomförd","Deling på Facebook lyktes"};

	public static String[] basic_information = { "Basic Information","Perustiedot","Grundlæggende oplysninger","Basinformation","Grunnleggende informasjon"};
	public static String[] advance_information = { "Advance Information","Lisätiedot","Avancerede oplysninger","Avancerad information","Avansert informasjon"};
	public static String[] education = { "Education","Koulutus","Uddannelse","Utbildning","Utdanning"};
	public static String[] i_accept = { "I Accept","Hyväksy","Godkend","Godkänn","Godkjenn"};
	public static String[] accept = { "Accept","Hyväksy","Godkend","Godkänn","Godkjenn"};
	public static String[] select_answer = { "Select Answer","Valitse vastaus","Vælg svar","Välj svar","Velg svar"};
	public static String[] select = { "Select","Valitse","Vælg","Välj","Velg"};
	public static String[] accept_facebook_app = { "Accept Facebook App","Hyväksy Facebook-sovellus","Accepter facebook-app","Acceptera Facebook-app","Godkjenn Facebook Applikasjon"};
	public static String[] invitation = {"Invitation","Kutsu","Invitation","Inbjudan","Invitasjon"};

	/**
	 * Prefix for a percentage that profile_string_2 completes. The trailing space here and the
	 * leading "%" there mean the number goes between them with no extra spacing. Entry 0, then 75,
	 * then entry 0 of profile_string_2 gives "Your profile is 75% complete!".
	 */
	public static String[] profile_string_1 = { "Your profile is ","Profiilisi on ","Din profil er ","Din profil är ","Din profil er "};
	public static String[] profile_string_2 = { "% complete!","% valmis!","% fuldført!","% färdig!","% fullført!"};
	public static String[] update_profile_message = { "Please complete your profile before you proceed further.","Profiilisi ei ole valmis, täydennä tietoja jatkaaksesi eteenpäin."
		,"Udfyld din profil, før du fortsætter"
		,"Vänligen komplettera informationen i din profil innan du fortsätter"
		,"Vennligst fullfør din profil før du fortsetter"};

	/**
	 * Unlike the surrounding tables this is a single String, so the language index has no effect
	 * on it and every language gets the same text. The "\n" markers split it into three
	 * paragraphs. The blank lines between the "+" pieces add nothing to the value.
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
	public static String[] posted_successfully = { "Posted successfully","Lähetetty onnistuneesti","Sendt succes","Publicerad framgångsrikt","Skrevet vellykket"};
	public static String[] posted_fail = { "Posted failed","Lähetetty epäonnistua","Sendt mislykkes","Publicerad misslyckas","Skrevet mislykkes"};
	public static String[] posted_fail_duplicate = { "Posting Failed because of duplicate message...","Kirjoittamisen epäonnistui kahtena viestin ...","Udstationering mislykkedes på grund af dobbelt besked ...","Utstationering misslyckades på grund av dubbla budskap ...","Posting mislyktes på grunn av duplikat melding ...s"};
	public static String[] posting = { "Posting...","Kirjoittamisen...","Udstationering ...","Utstationering ...","Posting ..."};

	public static String[] Answer_Accept_compaign_Invitation = { "Accept Campaign Invitation should be answered with Yes or No"
		,"Vastaa kampanjakutsuun joko Kyllä tai Ei"
		,"Acceptér kampagneindbydelse skal besvares med Ja eller Nej"
		,"Anmälan till kampanjen ska besvaras med ja eller nej"
		,"Påmelding til kampanjen bør besvares med Ja eller Nei"};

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

	public static String[] kChannel = {"Channel", "Kanava", "Kanal", "Kanal", "Kanal"};
	/**
	 * Identical in every language, but kept as a five-entry table for the same uniform lookup by
	 * index.
	 */
	public static String[] kSMS = {"SMS", "SMS", "SMS", "SMS", "SMS"};
	public static String[] kEmail = {"Email", "SMS", "SMS", "SMS", "SMS"};
	public static String[] kContact = {"Contacts", "Yhteystiedot", "kontakter", "Kontakter", "Kontakter"};
	public static String[] kSelectedContact = {"contacts are selected", "kontaktia on valittu", "kontakter er valgt", "kontakter är valda", "kontakter er valgt"};
	public static String[] kEdit = {"Edit", "Muokata", "Redigere", "Redigera", "Rediger"};
	public static String[] kMessage = {"Message", "Viesti", "Besked", "Meddelande", "Melding"};
	public static String[] Select_All = {"Select All", "Valitse kaikki", "Vælg alle", "Markera alla", "Fjern alle"};
	public static String[] Un_Select_all ={"Un Select All", "Poista kaikki", "Fravælg alle", "Avmarkera alla", "Fjern alle"};
    public static String[] kDone = {"Done", "Viimeistele", "Slut", "Klar", "Ferdig"};
    public static String[] kSelectAtLeastOneFriend = {"Select at least one friend from your Friend’s list", "Valitse vähintään yksi ystävä ystävälistalta", "Vælg mindst én ven fra din venneliste", "Välj minst en vän från din vänlista", "Velg minst en venn fra din venneliste"};
	public static String[] kNoContactInfoFound = {"No contacts information found", "Yhtään kontaktia ei löytynyt", "Ingen kontaktinformation blev fundet", "Inga kontakter hittades", "Ingen kontaktinformasjon funnet"};
	/**
	 * Each entry begins with a space so it can be appended directly after other text without the
	 * words running together.
	 */
	public static String[] twitt_sent = {" Tweet sent", " Tweet salamaraportti(a)", " Tweet indsendt", " Tweet skickade", " Tweet sendt"};
	public static String[] msg_profile_notsuitable = { "Sorry! Your profile is not suitable for this campaign"
			,"Pahoittelut, profiilisi ei sovi tähän kampanjaan!"
			,"Beklager, din profil opfylder ikke"
			,"Tyvärr passar inte din profil för just denna kampanj!"
			,"Dessverre passer ikke din profil i denne kampanjen"};


	public static String[] ID_sms_missing = { "You must fill in your Phone number for SMS notification!"
		,"Sinun täytyy täyttää.Matkapuhelinnumero SMS-pakettiavisointia varten - ilmainen palvelu!"
		,"Du skal udfylde:Telefonnummer for besked om pakken via SMS!"
		,"Du måste fylla i:Telefonnummer för SMS-avisering!"
		,"Du må fylle ut Telefonnummer for beskjed om pakken via SMS!"};

	public static String[] error_email_address = { "This email address already exist in the system, change your email address"
			,"Tämä sähköpostiosoite on jo rekisteröity järjestelmäämme. Muuta sähköpostiosoitetta."
			,"Vælg navnet på anmeldelses-sitet"
			,"Mailadressen finns redan i systemet, ändra till annan mailadress"
			,"Denne e-postadressen finnes allerede i systemet, vennligst bytt e-postadresse."};

	public static String[] ID_Confirm_Delete = { "Are you sure you want to delete?","Haluatko varmasti poistaa?","Er du sikker på, at du vil slette?","Är du säker på att du vill ta bort?","Er du sikker på at du vil slette?"};
	public static String[] txt_not_approved = {"Not Approved","Ei hyväksytty","Ikke godkendt","Ej godkänd","Ikke godkjent"};
	public static String[] reviews_posted = {"Reviews Posted","Lähetetyt tuotearvostelut","Sendte anbefalinger","Postade recensioner","Omtalen er postet"};
	public static String[] other = {"Other","Muu","Andet","Annat","Annet"};
}
