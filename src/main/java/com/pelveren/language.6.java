package com.pelveren;

/**
 * Holds the app's user-facing text as parallel arrays, one array per message, each with five
 * entries. A language uses the same index in every array, so a message is read as name[language].
 * Going by the text, slot 0 is English, 1 Finnish, 2 Danish, 3 Swedish and 4 Norwegian.
 */
public class language {
	/**
	 * Index of the current language into every array below. It must stay between 0 and 4, because
	 * any other value throws ArrayIndexOutOfBoundsException on the first lookup. It is one static
	 * field, so setting it switches the text for every caller at once. The default 0 picks the
	 * first slot of each array.
	 */
	public static int language = 0;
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

	static String[] error_age_18 = { "User must be of at least age of 18",
			"Käyttäjän on oltava vähintään 18-vuotias",
			"Brugeren skal være mindst 18-årig",
			"Användaren måste vara minst 18 års ålder",
			"Bruker må være minst 18 år" };

	static String[] error_invalid_email = { "Invalid email", "Invalid email",
			"Invalid email", "Ogiltig E-post", "Invalid email" };

	static String[] error_email_notmatch = { "Confirm email not match",
			"Confirm email not match", "Confirm email not match",
			"E-postadresserna matchar inte", "Confirm email not match" };

	static String[] error_password_notmatch = { "Confirm password not match",
			"Confirm passowrd not match", "Confirm password not match",
			"Bekräfta lösenord inte stämmer", "Confirm password not match" };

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

	static String[] error_cmail = {
			"Invalid. Please confirm your email address!",
			"Väärä sähköpostiosoite!", "Ugyldig E-mailadresse!",
			"Ogiltig E-postadress!","Ugyldig e-post!" };

	static String[] error_msts = { "You must fill in yourMarital Status!",
			"täytyy täyttää.Siviilisääty!",
			"Du skal udfylde : Civilstatus!", "Du måste fylla i : Civilstånd!",
			"Du må fylle ut Sivilstatus!" };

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
	 * Holds the same text as error_tt2. The two are separate arrays, so a change to one does not
	 * carry over to the other.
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

	static String[] error_emp = { "Please Select Employee type!",
			"Valitse työnkuva!", "Vælg beskæftigelse!", "Välj typ av arbete!",
			"Velg arbeidstype!" };
	static String[] error_edu = { "Please Select Education!", "Valitse koulutus!",
			"Vælg uddannelse!", "Välj utbildning!", "Velg utdannelse!" };

	static String[] error_expert = {
			"Please select 0-3 Expert Area/s.!",
			"Valitse vähintään 1 sekä enintään 3 vaihtoehtoa!",
			"   * Vælg venligst mindst ét eller max tre Ekspertområder!",
			"Välj minst 1 eller maximalt 3 expertområden.!",
			"Skriv inn minst ett og maks tre ekspertområder!" };
	static String[] error_interest1 = { "Please Select Personal Interest!",
			"Henkilökohtaiset kiinnostuksenkohteet!",
			"Vælg personlig interesse!", "Välj personligt intresse!","Velg personlig interesse!" };

	static String[] error_interest2 = {
			"Please Select Biggest Interest!",
			"kiinnostuksenkohteet!",
			"Vælg din største og næststørste interesse!",
			"Välj ditt största intresse!",
			"Velg din største interesse!" };

	static String[] error_csize = { "Error cloth size!", "Väärä vaatekoko!",
			"Vælg tøjstørrelse!", "Du måste välja klädstorlek!",
			"Error klesstørrelse!" };

	static String[] error_cndn = {
			"You must accept the terms and conditions!",
			"Sinun täytyy hyväksyä lait ja säännöstöt.!",
			"Du skal acceptere aftalevilkårene!",
			"Du måste godkänna villkoren!",
			"må akseptere brukervilkårene!" };

	static String[] error_loginfail = { "Sorry Incorrect User Name Or Password",
			"Väärä käyttäjätunnus tai salasana",
			"Beklager, forkert brugernavn eller adgangskode",
			"Tyvärr felaktigt användarnamn eller lösenord",
			"Beklager, feil passord eller brukernavn" };

	static String[] recruite_msg_success = {
			"Friends recruitment sent successfully!",
			"Ystävät rekrytointi lähetetty onnistuneesti!",
			"Venner rekruttering sendt med succes!",
			"Rekryteringsmail skickat!",
			"Venner rekruttering sendt!" };

	static String[] no_recruite = { "No Friend Recruitments",
			"Ei värväyksiä.", "Ingen rekrutteringer",
			"Inga vän rekryteringar", "Ikke rekruttert noen venner" };

	static String[] no_record = { "No Record Found!", "Ei Record Found!",
			"Ingen post fundet!", "Inget rekord Hittade!","No Record Found!" };

	static String[] register = { "Register Done!", "Rekisteröinti valmis",
			"Registreringen er f?rdig", "Registrering klar",
			"Registrering ferdig" };

	static String[] register_title = { "Registration", "Rekisteröinti",
			"Registrering", "Registrering", "Registrering" };

	static String[] register_title1 = { "Register", "Rekisteröidy",
			"Registrer", "Registrera", "Registrer" };

	static String[] more = { "Next", "**Lisää**", "**Mere**", "**Mer**",
			"**Mer**" };

	static String[] no_data = { "No Data Found.", "Tietoja ei löytynyt.",
			"Ingen data fundet.", "Användarnamnet finns redan",
			"Ingen data funnet" };

	static String[] name_already = { "User Name Already Exist",
			"Käyttäjätunnus on jo olemassa!",
			"Brugernavn eksisterer allerede",
			"Brugernavn eksisterer allerede",
			"Brugernavn eksisterer allerede" };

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
	public static String[] lbl_push_notificaiton = { "Enable Push Notifications",
		"Salli push-ilmoitukse", "Aktivér push-meddelelser",
		"Aktivera notiser", "Aktiver varsling" };
	public static String[] btn_facebook_signout = { "Logout Facebook",
		"Kirjaudu ulos Facebookista", "Log ud fra Facebook",
		"Logga ut från Facebook", "Logge ut fra Facebook" };
	public static String[] btn_twitter_signout = { "Logout Twitter",
		"Kirjaudu ulos Twitteristä", "Log ud fra Twitter",
		"Logga ut från Twitter", "Logge ut fra Twitter" };

	public static String[] msg_select_expert = {
		"Please select only three expert areas",
		"Valitse vain kolme asiantuntija alueet",
		"Vælg kun tre ekspert områder", "Välj bara tre expertområden",
		"Vennligst velg bare tre ekspert områder" };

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
	 * Every slot holds the same English text, so this message reads the same whatever language is
	 * set.
	 */
	public static String[] progress_loading_twitter = {
		"sharing on twitter ...", "sharing on twitter ...",
		"sharing on twitter ...", "sharing on twitter ...",
		"sharing on twitter ..." };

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
	public static String[] msg_add_title = { "Please Enter Title !",
		"Kirjoita nimi!", "Skriv titel!", "Ange titel!","Vennligst skriv inn tittelen!" };

	public static String[] msg_add_tips = { "Please Enter Tip !",
		"Kirjoita Vinkki!", "Venligst Indtast Tip!", "Ange Tips!","Vennligst Enter Tips!" };

}
