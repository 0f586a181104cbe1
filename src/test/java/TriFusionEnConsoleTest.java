/*
 * Checks TriFusionEnConsole with JUnit 4 by calling its static methods directly and, for the
 * methods that print, by capturing standard output through sortie. The tests cover main, whole and
 * partial sorting, estTrie, somme, the seeded generators and affichageTableau.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.Test;

public class TriFusionEnConsoleTest
{
    // Exécute le code donné et renvoie ce qu'il a affiché
    private static String sortie(Runnable code)
    {
        // Keep the real stream so that later tests and the runner still print normally.
        PrintStream ancienne = System.out;
        ByteArrayOutputStream tampon = new ByteArrayOutputStream();
        // Autoflush makes sure every printed byte reaches the buffer before it is read.
        System.setOut(new PrintStream(tampon, true));
        try
        {
            code.run();
        }
        finally
        {
            // Restoring in finally means a failing assertion or exception inside code cannot leave
            // System.out redirected.
            System.setOut(ancienne);
        }
        return tampon.toString();
    }

    // Le programme affiche false puis true, avec la même somme
    @Test
    public void programmeTrieLeTableauAuHasard()
    {
        // Splitting on \R accepts any line separator, so the check does not depend on the
        // platform.
        String[] lignes = sortie(() -> TriFusionEnConsole.main(new String[0])).split("\\R");
        assertEquals(2, lignes.length);
        // Whatever follows "false " is taken as the sum, and the second line must repeat it
        // exactly after "true ".
        String somme = lignes[0].substring("false ".length());
        assertEquals("false " + somme, lignes[0]);
        assertEquals("true " + somme, lignes[1]);
        assertTrue(Long.parseLong(somme) > 0);
    }

    // Tri d'un tableau entier : longueurs paire et impaire, doublons, vide
    @Test
    public void triFusionTrieToutLeTableau()
    {
        int[] impair = {5, 3, 9, 3, 1, 9, 0};
        TriFusionEnConsole.triFusion(impair);
        assertArrayEquals(new int[] {0, 1, 3, 3, 5, 9, 9}, impair);

        int[] pair = {4, 4, 2, 8, 6, 2};
        TriFusionEnConsole.triFusion(pair);
        assertArrayEquals(new int[] {2, 2, 4, 4, 6, 8}, pair);

        int[] vide = {};
        TriFusionEnConsole.triFusion(vide);
        assertEquals(0, vide.length);
    }

    // Tri partiel (et fusion loin du début) : seules les cases k à l changent
    @Test
    public void triFusionPartielNeToucheQueKaL()
    {
        int[] t = {9, 8, 7, 6, 5, 4, 3, 2, 1};
        TriFusionEnConsole.triFusion(t, 2, 6);
        // Only indices 2 to 6 (7, 6, 5, 4, 3) are sorted into 3, 4, 5, 6, 7, and both ends stay
        // untouched.
        assertArrayEquals(new int[] {9, 8, 3, 4, 5, 6, 7, 2, 1}, t);
    }

    // estTrie et somme
    @Test
    public void verifications()
    {
        assertTrue(TriFusionEnConsole.estTrie(new int[] {1, 2, 2, 3}));
        assertFalse(TriFusionEnConsole.estTrie(new int[] {1, 3, 2, 4}));
        // Three times 2000000000 overflows int, so a correct result of 6000000000 shows that somme
        // adds in long.
        assertEquals(6000000000L, TriFusionEnConsole.somme(new int[] {2000000000, 2000000000, 2000000000}));
    }

    // Générateurs croissants et presque croissants
    @Test
    public void generateurs()
    {
        int[] croissant = TriFusionEnConsole.initRandCroissant(1000, 42);
        assertEquals(1000, croissant.length);
        assertTrue(TriFusionEnConsole.estTrie(croissant));
        // The same seed must give the same array.
        assertArrayEquals(croissant, TriFusionEnConsole.initRandCroissant(1000, 42));

        int[] t = new int[10];
        Arrays.fill(t, -1);
        TriFusionEnConsole.initRandCroissant(t, 3, 5, 7, 4);
        // Together with the next assertions, this shows that only indices 3 to 7 are written,
        // starting below 4 with each step between 0 and 3.
        assertArrayEquals(new int[] {-1, -1, -1}, Arrays.copyOfRange(t, 0, 3));
        assertArrayEquals(new int[] {-1, -1}, Arrays.copyOfRange(t, 8, 10));
        assertTrue(t[3] >= 0 && t[3] < 4);
        for (int i = 4; i < 8; i++) assertTrue(t[i] - t[i - 1] >= 0 && t[i] - t[i - 1] < 4);

        int[] quasi = TriFusionEnConsole.initRandQuasiCroissant(1000, 42);
        assertArrayEquals(quasi, TriFusionEnConsole.initRandQuasiCroissant(1000, 42));
        assertFalse(Arrays.equals(croissant, quasi));
        TriFusionEnConsole.triFusion(quasi);
        // With the same seed, the nearly increasing array differs but holds the same values, so
        // sorting it yields the increasing array.
        assertArrayEquals(croissant, quasi);
    }

    // Affichage : chaque valeur suivie d'une espace, puis fin de ligne
    @Test
    public void affichageTableau()
    {
        String texte = sortie(() -> TriFusionEnConsole.affichageTableau(new int[] {3, 1, 2}));
        // Each value is followed by a space, including the last one.
        assertEquals("3 1 2 " + System.lineSeparator(), texte);
    }
}
