import java.util.Random;

public class TriFusionEnConsole
{
    // Renvoie la valeur de la somme des éléments du tableau donné
    static long somme(int[] t)
    {
        long s = 0;
        for (int i = 0 ; i < t.length ; i++) s += t[i];
        return s;
    }

    // Renvoie true si le tableau donné est trié
    // Renvoie false sinon
    static boolean estTrie(int[] t)
    {
        boolean test = true;
        // With zero or one element the loop never runs and the result is true.
        for (int i = 0; test && i < t.length - 1; i++)
            if (t[i] > t[i + 1]) test = false;
        return test;
    }

    // Affiche les éléments du tableau t donné
    static void affichageTableau(int[] t)
    {
        for (int i = 0; i < t.length; i++) Console.afficher(t[i], " ");
        Console.sautDeLigne();
    }
    // Initialise et renvoie un tableau de  taille composants  donnée.
    // Chaque composant vaut la somme du composant
    // précédent et d'une "petite" valeur aléatoire entre 0 et 9.
	// Au retour, le tableau contient des valeurs triées
	static int[] initRandCroissant(int taille, long seed)
    {
        Random rand = new Random(seed);
        int[] t = new int[taille];
        // taille must be at least 1, or this access throws.
        t[0] = (int)(rand.nextDouble() * 10);
        for (int i = 1; i < t.length; i++)
            t[i] = t[i-1] + (int)(rand.nextDouble() * 10);
        return t;
    }
    // Remplit de façon croissante  taille  composants de t à partir de
    // la position donnée, avec des écarts aléatoires inférieurs à valeurMaxi
    static void initRandCroissant(int[] t,
                                  int position,
								  int taille,
								  long seed,
                                  int valeurMaxi)
    {
        Random rand = new Random(seed);
        t[position] = (int)(rand.nextDouble() * valeurMaxi);
        for (int i = 1; i < taille; i++)
            t[i+position] = t[i+position-1] + (int)(rand.nextDouble() * valeurMaxi);
    }

    // Initialise et renvoie par presque croissant d'une
    // taille composants donnés
    // On commence par un croissant auquel on applique 10
    // permutations de valeurs de composants
    // On présente un tableau qui est presque croissant
    static int[] initRandQuasiCroissant(int taille, long seed)
    {
        Random rand = new Random(seed);
        int nbEchange = 10;
        int[] t = initRandCroissant(taille, seed);
        for (int i = 0; i < nbEchange; i++)
        {
            // Echange des composants de position h et k
            int h = (int)(rand.nextDouble() * taille);
            int k = (int)(rand.nextDouble() * taille);
            // h may equal k, in which case the swap changes nothing.
            int e = t[h];
            t[h] = t[k];
            t[k] = e;
        }
        return t;
    }

	// Initialise et renvoie un tableau de 10000000 valeurs au hasard
	// comprises entre  0  et  1000
    static int[] initRand()
    {
        int[] t = new int[10000000];
        // Multiplying by 1001 makes 1000 reachable, so values range from 0 to 1000 inclusive.
        for (int i = 0; i < t.length; i++) t[i] = (int)(Math.random() * 1001);
        return t;
    }

    // ----------------------------------------------------------------------------
	// Pour le tri fusion
    static void fusion(int t[], int depart, int tailleGroupe1, int tailleGroupe2)
	{
        // Deux groupes de données commençant à la position  depart
        // donnée. Ces groupes sont chacun triés, ils ont pour tailles
		// tailleGroupe1 et tailleGroupe2
		// Le groupe 1 commence à la position  depart
		// Le groupe 2 "le suit immédiatement"
		int    i  = depart;		                             // position dans le groupe 1
		int    j  = depart + tailleGroupe1;                  // position dans le groupe 2
        int    k  = 0;						                 // position dans td
		int    tl = tailleGroupe1 + tailleGroupe2;		     // taille du tableau
        int    p  = depart + tailleGroupe1;  // position de la première case du groupe 2
        int    q  = depart + tailleGroupe1 + tailleGroupe2;	 // position de la case qui "suit" un groupe 2
        // Each call allocates a buffer the size of both groups and copies it back into t at
        // depart.
        int[]  td = new int[tl];                             // tableau résultat après la fusion 

		// Données et travail
        for (k = 0; k < tl; k++)
		{
            // Exhaustion is tested before any comparison, so t[i] or t[j] is never read past the
            // end of its group.
            if ( i == p )
			{
				// Le groupe 1 est fini
				td[k] = t[j];
                j = j + 1;
            }
			else if ( j == q )
			{
				// Le groupe 2 est fini
				td[k] = t[i];
                i = i + 1;
            }
			else if ( t[i] < t[j] )
			{
				// Choix du composant du groupe 1
				td[k] = t[i];
                i = i + 1;
            }
			else
			{
				// Choix du composant du groupe 2
				td[k] = t[j];
                j = j + 1;
            }
		}
		// Résultats
        for (k = 0; k < tl; k++) t[depart + k] = td[k];
    }
    // ------------------------------------------------------------------------

	// tri partiel de la partie de t comprise entre les indices k et l
	// donnés (k <= l et ces indices existent)
	// N.B. le tri débute par l'indice k et s'arrête à l'indice l
    static void triFusion(int t[], int k, int l)
    {
        int p;

        switch (l - k)
        {
            case 0:
                // Cas où le partie comporte un seul composant
                // 	Rien à faire
                break;
            case 1:
                // Cas où la partie comporte deux composants
                if (t[l] < t[k])
                {
                    // Echange de composants
                    int e = t[k];
                       t[k] = t[l];
                       t[l] = e;
                }
                break;
			default:
            // Cas où la partie comporte au moins trois composants :
            // les parties gauche et droite sont triées
			// puis sont fusionnées
            p = (k + l) / 2;
            triFusion(t, k, p);
            triFusion(t, p + 1, l);
            // Group 1 spans k..p and group 2 spans p+1..l. For k=0 and l=4, p=2, so the call is
            // fusion(t, 0, 3, 2).
            fusion(t, k, p - k + 1, l - p);
        }
    }

    static void triFusion(int t[])
    {
        // For an empty array l would be -1, so the recursive sort is called only when there is at
        // least one element.
        if (t.length > 0) triFusion(t, 0, t.length - 1);
    }

    public static void main(String[] args) 
    {
        Console.setTitle("TriFusion");

        int[] t = initRand();
        // The sum is a long because up to 10000000 values of 1000 exceed the int range. An
        // unchanged sum after sorting shows no values were lost.
        Console.afficherln(estTrie(t), " ", somme(t));

        triFusion(t);
        Console.afficherln(estTrie(t), " ", somme(t));
    }    
}
