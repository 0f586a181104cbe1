// Affichage en console utilisé par TriFusionEnConsole
public class Console
{
    // Affiche les valeurs données les unes à la suite des autres
    static void afficher(Object... valeurs)
    {
        for (Object v : valeurs) System.out.print(v);
    }

    // Affiche les valeurs données puis passe à la ligne
    static void afficherln(Object... valeurs)
    {
        afficher(valeurs);
        sautDeLigne();
    }

    // Passe à la ligne
    static void sautDeLigne()
    {
        System.out.println();
    }

    // Donne son titre à la fenêtre du terminal, s'il y en a un
    static void setTitle(String titre)
    {
        // The OSC 0 escape sequence sets the window title and BEL ends it. It is skipped when
        // there is no console, so redirected output stays clean.
        if (System.console() != null) System.out.print("\033]0;" + titre + "\007");
    }
}
