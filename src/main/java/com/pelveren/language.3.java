package com.pelveren;

/**
 * Static text tables for the registration and profile forms. Each String array holds one entry per
 * language in a fixed order: English, Finnish, Danish, Swedish, Norwegian, at indexes 0 to 4.
 * Every array must keep exactly five entries in that order, so adding a language means adding an
 * entry at the same position in every array. The fields ending in _SUOMEKSI, _DANSK, _SVENSKA and
 * _NORSK are ready-made HTML option lists for a select element, one per language.
 */
public class language {
	/**
	 * Being static, this one value is shared by every caller in the class loader, so a value set
	 * for one user is seen by all others. It starts at 0, the English position in the arrays
	 * below. Reading any of the arrays with a value outside 0 to 4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int language;
	/**
	 * The option values are the country codes DK, FI, NO, SE and UK. Only the labels are
	 * translated, so every language's list must carry the same set of values.
	 */
	public static String  Countyname_SUOMEKSI = "<option value=DK  >Tanska</option> <option value=FI  >Suomi</option> <option value=NO  >Norja</option><option value=SE  >Ruotsi</option><option value=UK  >Iso-Britannia</option>";
	public static String  Countyname_DANSK = "<option value=DK >Danmark</option> <option value=FI >Finland</option> <option value=NO >Norge</option> <option value=SE >Sverige</option> <option value=UK >Storbritannien</option> ";
	public static String  Countyname_SVENSKA = "<option value=DK >Danmark</option> <option value=FI >Finland</option> <option value=NO >Norge</option> <option value=SE >Sverige</option> <option value=UK >Storbritannia</option> ";
	/**
	 * Norwegian reuses the Danish country list rather than having its own text. Java rejects a
	 * forward reference to a static field in an initializer, so this line must stay below
	 * Countyname_DANSK. The reference is copied once, so a later assignment to Countyname_DANSK
	 * does not change this field.
	 */
	public static String  Countyname_NORSK = Countyname_DANSK;
	public static String R1_Countyname = "";
	/**
	 * The language values are SE, FI, NO, DK and EN. English is EN here, while the country lists
	 * use UK.
	 */
	public static String  languagename_SUOMEKSI = "<option value=SE>Ruotsiksi</option><option value=FI>Suomeksi</option><option value=NO>Norjaksi</option><option value=DK>Tanskaksi</option><option value=EN>Englanniksi</option>";
	public static String  languagename_DANSK = "<option value=SE>Svensk</option><option value=FI>Finnish</option><option value=NO>Norske</option><option value=DK>Danske</option><option value=EN>Engelsk</option>";
	public static String  languagename_SVENSKA = "<option value=SE>Svenska</option><option value=FI>Finska</option><option value=NO>Norska</option><option value=DK>Danska</option><option value=EN> Engelska</option>";
	public static String  languagename_NORSK = "<option value=SE>Svensk</option><option value=FI>Finsk</option><option value=NO>Norsk</option><option value=DK>Dansk</option><option value=EN>Engelsk</option>";
	public static String R1_languagename = "";
	/**
	 * The first four codes match the option values in the MaritalStatusname lists below. Renaming
	 * one of them means changing it in all four lists as well.
	 */
	public static String[] MaritalStatuscode = {"married","couple_not_married","single","single live with parents","UK"};
	public static String MaritalStatusname_SUOMEKSI = "<option value=married>Naimisissa</option><option value=couple_not_married>Avoliitossa</option><option value=single>Yksinelava(sinkku)</option><option value=single live with parents>Asuu vanhempien luona</option>"; 
    public static String MaritalStatusname_DANSK = "<option value=married>Gift</option><option value=couple_not_married>Par, men ikke gift</option><option value=single>Single</option><option value=single live with parents>Single, bor hos forældre</option>";
    public static String MaritalStatusname_SVENSKA ="<option value=married>Gift</option><option value=couple_not_married>Par, men inte gift</option><option value=single>Singel</option><option value=single live with parents>Singel bor hos föräldrar</option>";
    public static String MaritalStatusname_NORSK =" <option value=married>Gift</option><option value=couple_not_married>Samboer</option><option value=single>Enslig</option><option value=single live with parents>Bor med foreldre</option>";
	/**
	 * All five lists offer the same choices, 0 to 5 as plain digits, so changing the range means
	 * editing each of them. This is the only option list with an _english variant.
	 */
	public static String NoOfChildren_english= "<option value=0>0</option><option value=1>1</option><option value=2>2</option><option value=3>3</option><option value=4>4</option><option value=5>5</option>";
	public static String NoOfChildren_SUOMEKSI = "<option value=0>0</option><option value=1>1</option><option value=2>2</option><option value=3>3</option><option value=4>4</option><option value=5>5</option>";
	public static String NoOfChildren_DANSK = "<option value=0>0</option><option value=1>1</option><option value=2>2</option><option value=3>3</option><option value=4>4</option><option value=5>5</option>";
	public static String NoOfChildren_SVENSKA = "<option value=0>0</option><option value=1>1</option><option value=2>2</option><option value=3>3</option><option value=4>4</option><option value=5>5</option>";
	public static String NoOfChildren_NORSK = "<option value=0>0</option><option value=1>1</option><option value=2>2</option><option value=3>3</option><option value=4>4</option><option value=5>5</option>";		
	public static String R2_MaritalStatusname = "";
	
	/**
	 * The values apartment_own, room_rented, apartment_rented and 1_family_house are the same in
	 * all four languages; only the labels differ.
	 */
	public static String Accommodationname_SUOMEKSI = "<option value=apartment_own>Omistusasunto</option><option value=room_rented>Opiskelija-asunto</option><option value=apartment_rented>Vuokra-asunto</option><option value=1_family_house>Omakotitalo</option>";
	public static  String Accommodationname_DANSK = "<option value=apartment_own>Ejerlejlighed</option><option value=room_rented>Leje</option><option value=apartment_rented>Lejelejlighed</option><option value=1_family_house>Villa</option>";
	public static String Accommodationname_SVENSKA = "<option value=apartment_own>Bostadsrättslägenhet</option><option value=room_rented>Studentrum, inhyrd</option><option value=apartment_rented>Hyreslägenheten</option><option value=1_family_house>Enfamiljshus</option>";
	public static String Accommodationname_NORSK = "<option value=apartment_own>Eier egen leilighet</option><option value=room_rented>Studentleilighet</option><option value=apartment_rented>Leier leilighet</option><option value=1_family_house>Enebolig</option>";
	public static String R2_Accommodationname = "";
	/**
	 * The option value is a band number from 1 to 5, not an amount, and the bands differ by list.
	 * Value 3 reads as 4,000-6000 EUR per month in the Finnish list but as 40.000-60.000 kr in the
	 * Danish, Swedish and Norwegian lists. The same number therefore stands for a different amount
	 * depending on which list it was picked from.
	 */
	public static String household_monthly_incomename_SUOMEKSI = "<option value=1>0-2,000 EUR/kk</option><option value=2>2,000-4,000 EUR/kk</option><option value=3>4,000-6000 EUR/kk</option><option value=4>6,000-8,000 EUR/kk</option><option value=5>Enemman kuin 8,000 EUR/kk</option>";
	public static String household_monthly_incomename_DANSK =	"<option value=1>0-20.000 kr</option><option value=2>20.000-40.000 kr</option><option value=3>40.000-60.000 kr</option><option value=4>60.000-80.000 kr</option><option value=5>Mere end 80.000 Kr</option>";
	public static String household_monthly_incomename_SVENSKA = "<option value=1>0-20.000kr</option><option value=2>20.000-40.000kr</option><option value=3>40.000-60.000kr</option><option value=4>60.000-80.000 kr</option><option value=5>Mer än 80.000Kr</option>";
	public static String household_monthly_incomename_NORSK = "<option value=1>0-20,000 kr</option><option value=2>20,000-40,000 kr</option><option value=3>40,000-60,000 kr</option><option value=4>60,000-80,000 kr</option><option value=5>Mer enn 80,000 Kr</option>";
	public static String R2_household_monthly_incomename= "";
	/**
	 * From here on, each field is one label or message given in all five languages, in the order
	 * English, Finnish, Danish, Swedish, Norwegian. Some entries end in " : " and some do not,
	 * even within one array, so the spacing is part of the text.
	 */
	public static String[] uname_myspace = {"User name on MySpace","MySpace käyttäjätunnus","Brugernavn på MySpace","Användarnamn på My Space","Brukernavn på MySpace"};
	public static String[] are_myspace_member = {"Are you a MySpace member?","Oletko MySpace jäsen?","remove/take away should not be in the list?","Är du en MySpace medlem?","Er du en MySpace medlem?"};
	public static String[] no_myspace = {"Number of friends on MySpace","MySpace-ystävien määrä","Antal venner på MySpace : ","Antal vänner på My Space","Antall venner på Myspace"};
	public static String[] uname_twitter = {"User name on Twitter","Twitter-käyttäjätunnus","Brugernavn på Twitter ","Användarnamn på Twitter","Brukernavn på Twitter"};
	public static String[] no_twitter = {"Number of persons following you on Twitter : ","Kuinka moni seuraa sinua Twitterissä : ","Antal personer som følger dig på Twitter : ","Antal personer som följer dig på Twitter : ","Antall personer som følger deg på Twitter"};
	public static String[] nou_twitter = {"Number of persons you are following on Twitter : ","Kuinka montaa henkilöä seuraat Twitterissä?","Antal personer du følger på Twitter : ","Antal personer som du följer på Twitter : ","Antall personer du følger på Twitter"};
	public static String[] uname_instagram = {"User name on Instagram","Käyttäjätunnus","Brugernavn ","Användarnamn","Brukernavn"};
	public static String[] no_instagram = {"Number of persons following you on Instagram : ","Kuinka moni seuraa sinua Instagramissa : ","Antal personer som følger dig på Instagram : ","Antal personer som följer dig på Instagram : ","Antall personer som følger deg på Instagram"};
	public static String[] nou_instagram = {"Number of persons you are following on Instagram : ","Kuinka montaa henkilöä seuraat Instagram?","Antal personer du følger på Instagram : ","Antal personer som du följer på Instagram : ","Antall personer du følger på Instagram"};
	public static String[] uname_youtube = {"Username","Käyttäjätunnus","Brugernavn ","Användarnamn","Brukernavn"};
	public static String[] type1_forums = {"On which type of forums are you most active?","Minkä tyyppisissä foorumeissa olet aktiivisin?","I hvilken type af forum er du mest aktiv?","På vilken typ av forum är du mest aktiv?","På hvilke typer forum er du mest aktiv?"};
	public static String[] type2_forums = {"On which type of forums are you second most active?","Minkä tyyppisissä foorumeissa olet toiseksi aktiivisin?","I hvilken type af forum er du næst mest aktiv?","På vilken typ av forum är du näst mest aktiv?","I hvilke typer forum er du nest mest aktiv?"};
	public static String[] coment_forums = {"How many comments do you write on forums per week in average?","Kuinka monta kommentia foorumeissa kirjoitat keskimäärin/viikko?","Hvormange kommentarer skriver du i gennemsnit på en uge i forskellige forums ?","Hur många kommentarer skriver du på forum per vecka i genomsnitt?","Hvor mange kommentarer skriver du i gjennomsnitt på forum per uke?"};
	public static String[] work_edu = {"Work and Education","Työ ja koulutus","Job og Uddannelse","Arbete och Utbildning","Utdannelse og arbeid"};
	public static String[] employ = {"Employment","Opiskelija","Beskæftigelse","Sysselsättning","Yrke"};
	public static String[] employ_type = {"Type of Employment","Työ","Type af arbejde","Typ av arbete","Bransje"};
	public static String[] edu_lvl = {"Highest education level","Koulutus","Uddannelse","Utbildning","Utdannelse"};
	public static String[] expert_area = {"Expert Areas","Eksperttialueet","Ekspertområder","Expertområden","Ekspertområder"};
	/**
	 * The "pick up to 3" limit appears only in the English, Danish and Norwegian text. Nothing in
	 * this class enforces it.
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
	public static String[] interest_internet = {"Interests","Intressi","Interesser","Intresse","Interesser"};
	public static String[] interest1 = {"My biggest personal Interest","Kiinnostuksenkohteet","Min største interesse","Mitt största intresse","Største interesse"};
	public static String[] interest2 = {"My second biggest interest","Toinen kiinnostuksenkohde","Min næststørste interesse","Mitt näst största intresse","Andre interesse"};
	public static String[] interest3 = {"My third biggest interest","Kolmas kiinnostuksen kohde","Min tredjestørste interesse","Mitt tredje största intresse","Tredje interesse"};
	public static String[] interest4 = {"My fourth biggest interest","Neljäs kiinnostuksen kohde","Min fjerdestørste interesse","Mitt fjärde största intresse","Fjerde interesse"};
	public static String[] interest5 = {"My fifth largest interest","Viides kiinnostuksen kohde","Min femtestørste interesse","Mitt femte största intresse","Femte interesse"};
	public static String[] cloth_shoe = {"Clothes and Shoe size","Koot ja mitat","Størrelser og mål","Storlekar och mått","Størrelser"};
	public static String[] csize = {"Clothes size","Vaatekoko","Tøjstørrelse","Klädstorlek","Størrelse klær"};
	public static String[] ssize = {"Shoe size","Kengän koko","Skostørrelse","Skostorlek","Skostørrelse"};
	public static String[] general_contact={"Pelveren's General Contract for Buzzadors","Pelveren AB'n yleiset Buzzadoreja koskevat säännöt","Pelveren AB : s almene aftalevilkår for Buzzadorer","Pelveren AB : s allmänna avtalsvillkor för Buzzadorer","Buzzadors brukervilkår"};
	public static String[] terms_condition = {"I accept the terms and conditions of the Pelveren contract","Hyväksyn säännöt","Jeg godkender aftalevilkårene","Jag godkänner avtalsvillkoren","Jeg aksepterer vilkårene"};
	public static String[] terms_condition_lable = {"Terms and Conditions","Jäsenehdot","Vilkår og betingelser","Medlemsvillkor","Betingelser og vilkÂr"};
	public static String[] additional_Info = {"Additional Information","Lisätietoja","Yderligere information","Yderligere information","Ytterligere informasjon"};
	public static String[] why = {"Why do you want to become a Pelveren?","Miksi haluat Buzzadoriksi?","Hvorfor vil du være Pelveren?","Varför vill du bli en Pelveren ?","Hvorfor vil du bli en Pelveren"};
	public static String[] how = {"How did you find out about Pelveren?","Miten löysit Buzzadorin?","Hvorfra kender du Pelveren?","Hur hittade du Pelveren?","Hvordan ble du kjent med Pelveren?"};
	public static String[] recruite = {"Recruited by a Pelveren - Username","Värväjä Pelveren-Käyttäjätunnus","Rekrutteret af Pelveren-Brugernavn","Rekryterad av Pelveren-Användarnamn","Rekruttert av brukernavn"};
	/**
	 * The message arrays below use the same five-language order as the labels above, so a given
	 * index selects the same language in every array.
	 */
	public static String[] username_msg = {"Username Dosed Not Match","Käyttäjätunnus Annostele ei täsmää","Brugernavn Doseret ikke overens","Användarnamn doseras inte matchar","Brukernavn dosert Ikke Match"};
	public static String[] reg_seccess_msg = {"User Registered Successfully. Please check your mail to activate your account.","Käyttäjän Rekisteröityneet onnistuneesti. Tarkista sähköpostisi aktivoidaksesi tilisi.","Bruger Registrerede succes. Tjek venligst din mail for at aktivere din konto.","Användare Registrerade framgångsrikt. Kontrollera din e-post för att aktivera ditt konto.","Bruker Registrert vellykket. Vennligst sjekk e-posten din for å aktivere kontoen din."};
	public static String[] user_exist_msg = {"User Name Already Exist!..Please insert different User Name","Käyttäjätunnus on jo olemassa! .. Laita toisella käyttäjätunnuksella","Brugernavn findes allerede! .. Indsæt andet brugernavn","Användarnamn finns redan! .. Sätt in annat användarnamn","Brukernavn allerede finnes! .. Vennligst sett annet brukernavn"};
	public static String[] operation_failed_msg = {"Operation failed","operaatio epäonnistui","operation mislykkedes","misslyckades","mislyktes"};
	public static String[] email_exist_msg = {"Email Address Already Exist!..Please insert different Email Address","Sähköpostiosoite on jo olemassa! .. Laita eri sähköpostiosoitetta","E-mail-adresse findes i forvejen! .. Venligst indsætte forskellige e-mail adresse","E-postadress redan finns! .. Sätt in annan e-postadress","E-postadresse allerede finnes! .. Vennligst skriv inn annen epostadresse"};
	public static String[] msg_accept_general_condition = {"Please accepted general conditions","Ole hyvä ja hyväksytty yleiset ehdot","Venligst accepteret generelle betingelser","Vänligen accepterat de allmänna villkoren","Vennligst akseptert generelle betingelser"};
	public static String[] msg_profile_not_updated = {"User Profile not Updated Successfully","Käyttäjäprofiili ei päivitetty onnistuneesti","Brugerprofil ikke opdateret korrekt","Användarprofil Uppdaterad inte framgångsrikt","Bruker Profil ikke oppdatert"};
}
