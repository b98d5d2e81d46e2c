package com.pelveren;

/**
 * Static string-array tables for the app's translated labels, covering reports, tips,
 * product and payment text, account and contact fields, and the lifestyle and
 * social-media questions.
 */
public class language {
	/**
	 * Column index into every table below; the default 0 selects the first entry, which is English
	 * in each array. Every array holds exactly five entries, so only 0 to 4 can be read without an
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int language=0;
	
		
	//report
	public static String[] lastday={"Last day to Buzz and report:","Viimeinen buzzaus- ja raportointipäivä: ","Sidste rapporteringsdag :","Sista datum att rapportera :","Siste dag å rapportere :",};
	public static String[] lastday_reviewed={"Last day to Review:","Viimeinen arvostelupäivä: ","Sidste dag til at anmelde:","Sista datum för recension:","Siste dag for omtale:"};
	public static String[] lastday_was={"Last day to buzz and report was: ","Viimeinen buzzaus- ja raportointipäivä oli: ","Sidste buzzning og rapport","Sista datum för rapportering:","Siste dag å rapportere var: "};
	public static String[] lastday_reviewed_was={"Last day to buzz and review was: ","Viimeinenarvostelupäivä: ","Sidste dag til at anmelde:","Sista dag förrecension:","Siste dag foromtale: "};
	public static String[] lastday_new={"Last day to register interest:","Viimeinen ilmoittautumispäivä:","Sidste tilmeldingsdag:","Sista dagen att anmäla sig:","Siste dag å registrere seg:"};
	public static String[] status={"Status","Tila","Statuss","Status","Status"};
	public static String[] reporting={"Reporting","Raportointi","Rapportering","Rapporter","Rapportering"};
	public static String[] info={"Info/links","Info/linkit","Info/links","INFO/LÄNKAR","Informasjon/lenker"};
	public static String[] flash_report={"Flash Report","Salamaraportti","Lynrapport","Blixtrapport","Lynrapport"};
	public static String[] reviews={"Reviews","Tuotearvostelut","Anmeldelser","Recensioner","Omtaler"};
	/**
	 * Spacing and punctuation here belong to each string itself. The Finnish entry is only "/" and
	 * the Danish one has a leading space, so text placed around this value must not add its own
	 * padding per language.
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
	
	/**
	 * These four tables repeat the same text in every column, so the language index does not
	 * change what is shown. Translating one still means replacing the entry at its own column
	 * position.
	 */
	public static String[] brand_advocate={"Brand-Advocate","Brand-Advocate:","Brand-Advocate","Brand-Advocate","Brand-Advocate"};
	public static String[] view_brand_advocate={"View Brand Advocate Pages","View Brand Advocate Pages","View Brand Advocate Pages","View Brand Advocate Pages","View Brand Advocate Pages"};
	public static String[] answer_brand_advocate={"Answer to Brand Advocate Questions","Answer to Brand Advocate Questions","Answer to Brand Advocate Questions","Answer to Brand Advocate Questions","Answer to Brand Advocate Questions"};
	public static String[] send_email_brand={"Send Email To 'Vanish'","Send Email To 'Vanish'","Send Email To 'Vanish'","Send Email To 'Vanish'","Send Email To 'Vanish'"};
	
	public static String[] email_caption={"Emails","Viestit","E-mail","Epost","E-poster"};
	public static String[] email_list_header={"My Emails","Omat Viestit","Mine E-mail","Mina Mail","Mine Epost"};
	public static String[] compose_email={"Compose","Uusi","Opret","Skapa","Ny"};
	public static String[] view_email={"View Email","Lue viesti","Vis e-mail","Se mail","Vis epost"};
	public static String[] view_reply={"View Answer","Lue vastaus","Vis svar","Se svar","Vis svar"};
	public static String[] view_reply_title={"View Answered Email","Näytä Vastattu Sähköpost","Vis besvarede e-mail","Se besvarade mail","Vis sendte eposter"};
	
	/**
	 * tip, tip_header and tip_title overlap with newtip and titleNewTip but hold slightly
	 * different wording in some columns. They are independent arrays, so each place reads its own
	 * copy.
	 */
	public static String[] tip={"Tip","Vihjeet","Tips","Tips","Tips"}; 
	public static String[] titleNewTip={"Title","Otsikko","Titel","Titel","Overskrift"};
	public static String[] tip_header={"New Tip","Luo uusi vihje","Skab et nyt tip","Nya tips","Nytt Tips"}; 
	public static String[] tip_title={"Title","Otsikko","Titel","Titel","Tittel"}; 
	public static String[] tip_tips={"Tips","vinkkejä","Tips","Tips","Tips"}; 
	public static String[] tip_by={"By","mennessä","af","av","ved"}; 
	
	public static String[] pInfo={"Product Information","Tuoteseloste","Produktoplysninger","Produktinfo","Produktinformasjon"}; 
	public static String[] paidBytxt={"Paid By","Maksaja","Betaltaf","Betalare","Betaler"}; 
	public static String[] product_name={"Camapign product","Kampanjatuote","Kampagneprodukt","Kampanj-produkt","Kampanjeprodukt"}; 
	public static String[] product_price={"Price incl. VAT","Hinta sis. ALV","Pris inkl. moms","Prisinkl. moms","Pris inkl. mva"}; 
	/**
	 * The Danish entry uses escaped double quotes around a page name. Editing it must keep the
	 * backslashes, or the literal ends early and the class will not compile.
	 */
	public static String[] contactinfomsg={"Do you have correct contact info? If it is not correct then you can change it directly after the payment.","Asuthan varmasti täällä? Muuta osoitettasi tarvittaessa omilla sivuillasi HETI maksusuorituksen jälkeen.","Er du sikker på, at du bor her? Hvis du vil, kan du ændre dine adresseoplysninger på \"Dine sider\" lige efter betalingen.","Säker på att du bor här? Vid behov, ändra dina adressuppgifter på dina sidor direkt efter betalning.","Er du sikker på at du bor her? Om nødvendig, vennligst oppdater adresseinformasjonen på dine sider umiddelbart etter betaling."}; 
	public static String[] product_payment_currency={"Currency","Valuutta","Valuta","Valuta","Valuta"}; 
	public static String[] submit_payment={"Continue to Payment","Siirrymaksusivulle","Fortsættilbetaling","Gå vidare till betalning","Gåvidaretilbetaling"}; 
	/**
	 * Only the Swedish and Norwegian columns are translated; the first three columns share the
	 * English text.
	 */
	public static String[] time_out={"Your payment session is no longer valid. For further questions contact Pelveren","Your payment session is no longer valid. For further questions contact Pelveren","Your payment session is no longer valid. For further questions contact Pelveren","Din betalningssession avbröts på grund av en tidsgräns. För ytterligare frågor kontakta Pelveren","Betalingen ble avbrutt og ikke gjennomført på grunn av en timeout. For ytterligere spørsmål, vennligst kontakt Pelveren"}; 
	/**
	 * This message is shown in place of payment in the app, so each column is a full sentence
	 * rather than a short label.
	 */
	public static String[] K_Pay_on_web={"You can not pay for this campaign on the app, try on website","YTässä kampanjassa ei maksua voi valitettavasti suorittaa sovelluksen kautta. Kirjaudu omille Pelveren-sivuillesi tietokoneella ja maksa tuote tämän jälkeen","Betaling via appen er ikke muligt. Log venligst ind på dine sider via pc","Betalning via appen är ej möjlig. Vänligen logga in på dina sidor via webben","Du kan ikke betale for denne kampanjen på appen, vennligst prøv på nettsiden"}; 

	//Account
	public static String[] name={"Name","Nimi","Navn","Namn","Navn"};
	public static String[] gender={"Gender","Sukupuoli","Køn","Kön","Kjønn"};
	public static String[] male={"Male","Mies","Mand","Man","Mann"};
	public static String[] female={"Female","Nainen","Kvinde","Kvinna","Kvinne"};
	public static String[] dob={"Date of Birth","Syntymäaika","Fødselsdato","Födelsedatum","Fødselsdato"};
	public static String[] dob_message={"Select BirthDate Properly","Valitse Syntymäaika Oikein","Vælg fødselsdato korrekt","Välj BirthDate Rätt","Velg BirthDate riktig"};
	public static String[] email_validation_msg={"Please Enter Valid Email Address","Anna kelvollinen Sähköpostiosoite","Indtast venligst et gyldigt e-mail adresse","Ange ett giltigt e-postadress","Skriv inn et gyldig e-postadresse"};
	public static String[] username_validation_msg={"Please Enter Valid User name","Anna kelvollinen Käyttäjätunnus","Indtast venligst et gyldigt Brugernavn","Ange ett giltigt Användarnamn","Skriv inn et gyldig Brukernavn"};
	public static String[] aInfo={"Account Information","Yhteystiedot","Konto information","Kontoinformation","Kontoinformasjon"};
	public static String[] username={"User name","Käyttäjätunnus","Brugernavn","Användarnamn","Brukernavn"};
	
	public static String[] pwd={"Password","Salasana","Adgangskode","Lösenord","Passord"}; 
	public static String[] cpwd={"Confirm Password","Salasana uudelleen","Glemt kodeord","Bekräfta lösenord","Bekreft Passord"}; 
	public static String[] email={"E-Mail","Sähköposti","E-mail","E-post","E-post"}; 
	public static String[] cemail={"Confirm e-Mail","Vahvista sähköposti","Bekræft E-mail","Bekräfta e-Post","Bekreft e-post"}; 
	/**
	 * addInfo and add carry almost the same text but are separate arrays. Changing one leaves the
	 * other as it is.
	 */
	public static String[] addInfo={"Address Information","Katuosoite","Adresse information","Gatuadress","Gateadresse"}; 
	public static String[] cadd={"C/o address","Mahd. C/o osoite","Evt. c/o adresse","Ev. c/o adress","Evt. c/o adresse"}; 
	/**
	 * The Norwegian entry differs in spelling from addInfo, so the two tables are not
	 * interchangeable.
	 */
	public static String[] add={"Address Information","Katuosoite","Adresse information","Gatuadress","Gatuadresse"}; 
	public static String[] postcode={"Postcode","Postinumero","Postnummer","Postnummer","Postnummer"}; 
	
	public static String[] country={"Country","Maa","Land","Land","Land"}; 
	/**
	 * Country names are translated into each column's language, for example Finland is "Suomi" in
	 * the Finnish column. The English name cannot serve as a stable key across languages.
	 */
	public static String[] Denmark={"Denmark","Tanska","Danmark","Danmark","Danmark"}; 
	public static String[] Finland={"Finland","Suomi","Finland","Finland","Finland"}; 
	public static String[] Norway={"Norway","Norja","Norge","Norge","Norge"}; 
	public static String[] Sweden={"Sweden","Ruotsi","Sverige","Sverige","Sverige"}; 
	public static String[] United_Kingdom={"United Kingdom","Iso-Britannia","Storbritannien","Storbritannien","Storbritannia"}; 
	
	public static String[] town={"Town","Paikkakunta","By","Ort","Sted"}; 
	public static String[] doorcode={"Doorcode","Porttikoodi","Dørkode","Portkod","Portkode"}; 
	
	public static String[] cInfo={"Contact Information","Yhteystiedot","Kontaktinformation","Kontaktinformation","Kontaktinformasjon"}; 
	/**
	 * This is the label for the language field. The selected column itself comes from the language
	 * int above, not from this array.
	 */
	public static String[] language_name={"Language","Kieli","Sprog","Språk","Språk"}; 
	public static String[] tHome={"Telephone Home","Kotinumero","Telefon hjem","Telefon hem","Telefon hjem"}; 
	public static String[] tWork={"Telephone Work","Puhelinnumerotyö","Telefon arbejde","Telefon arbete","Telefon arbeid"}; 
	public static String[] cPhoe={"Cell Phone","Matkapuhelin","Mobiltelefon","Mobiltelefon","Mobiltelefon"}; 
	public static String[] skype={"Skype Username","Skype nimeni","Skype brugernavn","Skype användarnamn","Skype brukernavn"}; 

	
	public static String[] family_status={"Family Status","Perhesuhteet","Familiestatus","Familjestatus","Familiestatus"}; 
	public static String[] mStatus={"Marital Status","Siviilisääty","Civilstatus","Civilstånd","sivilstatus"}; 	
	public static String[] no_child={"Number of Children","Kotona asuvien lapsien lukumäärä","Antal børn","Antal hemmavarande barn","Antall barn i husholdet"}; 
	public static String[] pets={"Pets","Lemmikkieläimet","Husdyr","Husdjur","Husdyr"}; 
	public static String[] pet={"I/we have the following pets","Minulla/Meillä on seuraavia lemmikkejä ","Jeg/vi har følgende husdyr","Jag/vi har följande husdjur","Jeg/vi har følgende dyr"}; 
	public static String[] dog={"Dog","Koira","Hund","Hund","Hund"}; 
	public static String[] cat={"Cat","Kissa","Kat","Katt","Katt"}; 
	public static String[] opet={"Other Pets","Muu lemmikkieläin","Andre husdyr","Andra husdjur","Annet husdyr"}; 
	/**
	 * Every entry already ends with " : ", so the label can be followed directly by the value.
	 */
	public static String[] type_otheranimal={"Indicate type of animal  : ","Muu lemmikkieläin : ","Andre husdyr : ","Ange typ av djur : ","Angi type dyr : "}; 
	
	public static String[] accomodation={"Accomodation","Asumismuoto","Boligforhold","Boendeform","Hjem"}; 
	public static String[] access_car={"Access to a car?","Auto","Adgang til bil","Tillgång till bil","Tilgang til bil"}; 
	/**
	 * yes and no are shared answer labels for the yes/no questions further down, so a change here
	 * shows up in every place that reuses them.
	 */
	public static String[] yes={"Yes","Kyllä","Ja","Ja","Ja"}; 
	public static String[] no={"No","Ei","Nej","Nej","Nei"}; 
	
	public static String[] month_income={"Monthly Income","Tulot kuukaudessa","Månedlige indkomst","Hushållsinkomst","Månedlig inntekt"}; 
	public static String[] free_campaign={"Also interested in campaigns that are not totaly free?","Kiinnostunut myös osittain maksullisista kampanjoista","Også interesseret i kampagner, der ikke er fuldstændig gratis?","Även intresserad av kampanjer som inte är helt gratis","Også interessert i kampanjer som ikke er gratis?"}; 
	
	public static String[] network={"Networking","Verkostuminen","Netværk","Nätverk","Nettverk"}; 
	public static String[] internet={"How often do you use the internet?","Kuinka usein käytät Internetiä?","Hvor ofte anvender du internettet?","Hur ofta använder du internet?","Hvor ofte bruker du Internett?"}; 
	public static String[] blog={"Are you an active blogger?","Oletko aktiviinen bloggaaja?","Er du en aktiv blogger?","Är du en aktiv bloggare?","Er du en aktiv blogger?"}; 
	public static String[] comment_blog={"Do you read and comment other blogs regularly?","Luetko ja kirjoitatko toisten blogeja/blogeissa säännöllisesti?","Læser du og kommenterer andre blogs regelmæssigt?","Läser du och skriver kommentarer på andra bloggar regelbundet?","Leser og kommenterer du ofte andres blogger?"}; 
	
	public static String[] facebook={"Are you a Facebook member?","Oletko Facebookin jäsen?","Har du en profil på Facebook?","Är du medlem i Facebook?","Er du en Facebook-medlem?"}; 
	public static String[] myspace={"Are you a MySpace member?","Oletko MySpacen jäsen?","Er du medlem af MySpace?","Är du medlem på My Space?","Er du et aktiv medlem av Twitter?"}; 
	public static String[] twitte={"Are you an active member of Twitter?","Oletko aktiviinen Twitter-jäsen?","Er du en aktiv medlem af Twitter?","Är du en aktiv Twittermedlem?","Er du et aktiv medlem på Twitter?"}; 
	/**
	 * Brand names stay the same in every column, which keeps the five-entry shape without any
	 * translation.
	 */
	public static String[] instagram={"Instagram","Instagram","Instagram","Instagram","Instagram"}; 
	public static String[] youtube={"Youtube","Youtube","Youtube","Youtube","Youtube"}; 
	public static String[] forums={"Are you active on forums on internet?","Oletko aktiivinen internetin foorumeissa?","Er du aktiv i et eller flere forum på internet?","Är du aktiv på forum på Internet?","Er du aktiv på ett eller flere forum på Internet?"}; 
	/**
	 * Columns differ in form as well as wording: some end with " : " and some carry a hint about
	 * the http prefix, while the English entry has neither. Anything that adds a separator after
	 * this label would double it for some languages.
	 */
	public static String[] home_page={"Home page(not blog)","Kotisivu (ei blogi) : ","Hjemmeside (ikke blog) : ","Hemsida (inte blogg, börja med http : //) : ","Hjemmeside (ikke blogg). Begynn med http : //"}; 
	/**
	 * These frequency labels go from least to most often and answer questions such as internet, so
	 * keeping them together keeps the answer set in one place.
	 */
	public static String[] yearly={"Yearly","Vuosittain","Årligt","Årligen","Årlig"}; 
	public static String[] monthly={"Monthly","Kuukausittain","Månedsvis","Månadsvis","Månedlig"}; 
	public static String[] weekly={"Weekly","Viikoittain","Hver uge","Veckovis","Ukentlig"}; 
	public static String[] daily={"Daily","Päivittäin","Dagligt","Dagligen","Daglig"}; 
	public static String[] link_blog={"Link to your blog(start with http : //)","Linkki blogiisi (aloita http : //)","Link til blog (start with http : //)","Länk till din blogg (börja med http : //)","Link til bloggen din (start med http : //)"}; 
	public static String[] blog_cat={"Blog Category","Blogikategoria","Blogkategori","Bloggkategori","Blogg kategori"}; 
	/**
	 * Some columns end with " : " and others with a question mark, so the separator depends on the
	 * language chosen.
	 */
	public static String[] blog_visitor={"How many visitors do you have per week : ","Kuinka monta vierailijaa viikossa : ","Hvormange besøgere har du på en uge?","Hur många besökare har du per vecka : ","Hvor mange besøkere har du per uke?"}; 
	public static String[] do_pelveren_member={"Do you want to be a member of Pelveren blog?","Haluatko olla Pelveren-blogin jäsen?","Vil du være medlem af Pelveren blog?","Vill du bli medlem i Pelveren blogg?","Vil du bli medlem av PelverenBlog??"}; 
	public static String[] no_facebook={"Number of friends on facebook","Facebook-ystävien määrä : ","Deltager du i grupper på Facebook?","Hur många vänner har du på Facebook?","Hvor mange venner har du på Facebook?"}; 
	public static String[] usergroup_facebook={"Do you want to participate in user groups on Facebook?","Haluatko osallistua Facebookin käyttäjäryhmiin?","Vil du deltage i brugergrupper på Facebook?","Deltar du i användargrupper på Facebook?","Er du medlem av en eller flere grupper på Facebook?"}; 
	
}
