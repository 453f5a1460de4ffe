/**
 * Builds one rock as a mesh of shared Vertex objects, placed at CX, CY, CZ and turned about the
 * vertical axis by beta, with the shape chosen by type from built-in coordinate tables. The
 * constructor sizes its arrays from the per-type tables, creates the vertices, wires them into
 * faces, and then calls rockVtxPos to set world positions. Only after that does it ask each face
 * for its normal and centre. Alongside the detailed mesh it builds a simpler box "proxy" and a
 * grid of integer collision points, both positioned by the same rotation and offset.
 */
public class Rock
{
	/**
	 * Vertex count of the detailed mesh for this type; it bounds the vertex loops in the
	 * constructor and rockVtxPos.
	 */
	private int Vs;
	public int Fs;
	/**
	 * Index 0 to 2 into every per-type table below; any other value makes the constructor fail
	 * with an ArrayIndexOutOfBoundsException.
	 */
	public int type;
	private Vertex[] vertices;
	public Face[] faces;
	// Collision detection parameters
	public double CX,CY,CZ;	// position
	/**
	 * The rotation is applied to X and Z only; Y is only offset by CY.
	 */
	public double beta;		// heading angle (in radians)
	/**
	 * One centre per face, in the same order as faces.
	 */
	public double[][] faceCenter;
	public int col;
	// COLLISION
	// the following variables are for 'proxy' collision detection. They are
	// simplified versions of the 'real' collision detection 
	private int proxyVs;
	public int proxyFs;
	public double[][] proxyFaceCenter;
	public Vertex[] proxyVertices;
	public Face[] proxyFaces;
	/**
	 * Integer world positions of the collision points, one entry per point of the element grid for
	 * this type.
	 */
	public int[] elemCX,elemCY,elemCZ;
	
	/**
	 * Nine points per layer of a 3 by 3 grid, so types 0, 1 and 2 have 1, 3 and 5 layers.
	 */
	public final int[] elems={9,27,45};
	/**
	 * Equals the top Y of the proxy box for each type.
	 */
	public final int[] height={20,40,60};
	
	// vertex and face counts per rock type; models are placed around the origin
	private final int[] rockTypeVs={11,12,12};
	private final int[] rockTypeFs={12,17,17};
	
	/**
	 * Every type's proxy is the same 8-corner box, differing only in height.
	 */
	private final int[] rockTypeProxyVs={8,8,8};
	private final int[] rockTypeProxyFs={5,5,5};
	// model vertex coordinates
	private final int[][] mdlRockX={
		{0,16,2,-16,-18,-2,20,16,-4,-20,-18},
		{0,0,8,-2,-6,8,18,-12,-14,16,26,3},
		{0,0,8,-2,-6,8,18,-12,-14,16,26,3}
		};
	private final int[][] mdlRockY={
		{20,20,20,20,20,0,0,0,0,0,0},
		{40,35,36,18,10,20,18,0,0,0,0,0},
		{60,50,52,18,10,20,18,0,0,0,0,0},
		};
	private final int[][] mdlRockZ={
		{-15,0,15,10,-8,-20,-15,18,24,12,-10},
		{0,10,4,-6,10,20,10,-4,16,28,4,-16},
		{0,10,4,-6,10,20,10,-4,16,28,4,-16},
		};
	// proxy
	private final int[][] mdlRockProxyX={
		{20,20,-20,-20,20,20,-20,-20},
		{20,20,-20,-20,20,20,-20,-20},
		{20,20,-20,-20,20,20,-20,-20}
		};
	/**
	 * Corners 0 to 3 form the top at height[type] and corners 4 to 7 sit at 0, so the box spans
	 * from CY upward.
	 */
	private final int[][] mdlRockProxyY={
		{20,20,20,20,0,0,0,0},
		{40,40,40,40,0,0,0,0},
		{60,60,60,60,0,0,0,0},		
		};
	private final int[][] mdlRockProxyZ={
		{-20,20,20,-20,-20,20,20,-20},
		{-20,20,20,-20,-20,20,20,-20},
		{-20,20,20,-20,-20,20,20,-20},
		};
		
	public final int elemR=10;
	/**
	 * Points lie at -10, 0 and 10 in X and Z, and the layers in mdlRockElemY step by 10 from 10
	 * upward.
	 */
	private final int[][] mdlRockElemX={
		{-10,0,10,-10,0,10,-10,0,10},
		{-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10},
		{-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,
		-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10,-10,0,10}
		};
	private final int[][] mdlRockElemY={
		{10,10,10,10,10,10,10,10,10},
		{10,10,10,10,10,10,10,10,10,
		20,20,20,20,20,20,20,20,20,
		30,30,30,30,30,30,30,30,30},
		{10,10,10,10,10,10,10,10,10,
		20,20,20,20,20,20,20,20,20,
		30,30,30,30,30,30,30,30,30,
		40,40,40,40,40,40,40,40,40,
		50,50,50,50,50,50,50,50,50}
		};
	private final int[][] mdlRockElemZ={
		{10,10,10,0,0,0,-10,-10,-10},
		{10,10,10,0,0,0,-10,-10,-10,
		10,10,10,0,0,0,-10,-10,-10,
		10,10,10,0,0,0,-10,-10,-10},
		{10,10,10,0,0,0,-10,-10,-10,
		10,10,10,0,0,0,-10,-10,-10,
		10,10,10,0,0,0,-10,-10,-10,
		10,10,10,0,0,0,-10,-10,-10,
		10,10,10,0,0,0,-10,-10,-10}
		};
 		
	/***************************************************************************
	*	Rock: constructor
	****************************************************************************/
	public Rock(int type,int CX,int CY,int CZ,double beta,int col)
	{
		// [phase I]: parameters
		this.type=type;
		this.CX=CX;
		this.CY=CY;
		this.CZ=CZ;
		this.beta=beta;
		this.col=col;
		// [phase II]: initialise vertices
		// rock
		this.Vs=rockTypeVs[type];
		// Face count of the detailed mesh; it sizes faces and faceCenter.
		this.Fs=rockTypeFs[type];
		// proxy
		this.proxyVs=rockTypeProxyVs[type];
		this.proxyFs=rockTypeProxyFs[type];
		// arrays
		vertices=new Vertex[Vs];
		faces=new Face[Fs];
		proxyVertices=new Vertex[proxyVs];
		proxyFaces=new Face[proxyFs];
		// These rows are replaced by the arrays returned from getFaceCenter further down.
		faceCenter=new double[Fs][3];
		proxyFaceCenter=new double[proxyFs][3];
		elemCX= new int[elems[type]];
		elemCY= new int[elems[type]];
		elemCZ= new int[elems[type]];
		// [phase III]: create vertices
		// -> rock
		for(int idx=0; idx < Vs; idx++) vertices[idx]=new Vertex();
		// Types 1 and 2 have identical faces and X/Z coordinates; type 2 differs only in the
		// larger Y of its first three vertices, which makes it taller.
		switch(type)
		{
			// Face 0 is a pentagon through the five vertices at Y=20 and forms the flat top; the
			// remaining triangles join that ring to the six vertices at Y=0.
			case 0:
					// -> rock: faces
					faces[0]= new Face(vertices[0],vertices[1],vertices[2],vertices[3],vertices[4]);
					faces[1]= new Face(vertices[4],vertices[3],vertices[10]);
					faces[2]= new Face(vertices[3],vertices[9],vertices[10]);
					faces[3]= new Face(vertices[3],vertices[8],vertices[9]);
					faces[4]= new Face(vertices[3],vertices[2],vertices[8]);
					faces[5]= new Face(vertices[2],vertices[7],vertices[8]);
					faces[6]= new Face(vertices[2],vertices[1],vertices[7]);
					faces[7]= new Face(vertices[1],vertices[6],vertices[7]);
					faces[8]= new Face(vertices[1],vertices[0],vertices[6]);
					faces[9]= new Face(vertices[0],vertices[5],vertices[6]);
					faces[10]=new Face(vertices[0],vertices[4],vertices[5]);
					faces[11]=new Face(vertices[4],vertices[10],vertices[5]);
					break;
			case 1:
					// -> rock: faces
					faces[0]= new Face(vertices[0],vertices[2],vertices[1]);
					faces[1]= new Face(vertices[0],vertices[1],vertices[3]);
					faces[2]= new Face(vertices[1],vertices[4],vertices[3]);
					faces[3]= new Face(vertices[1],vertices[5],vertices[4]);
					faces[4]= new Face(vertices[1],vertices[2],vertices[5]);
					faces[5]= new Face(vertices[2],vertices[6],vertices[5]);
					faces[6]= new Face(vertices[2],vertices[0],vertices[6]);
					faces[7]= new Face(vertices[0],vertices[3],vertices[6]);
					faces[8]= new Face(vertices[3],vertices[4],vertices[7]);
					faces[9]= new Face(vertices[4],vertices[8],vertices[7]);
					faces[10]=new Face(vertices[4],vertices[9],vertices[8]);
					faces[11]=new Face(vertices[4],vertices[5],vertices[9]);
					faces[12]=new Face(vertices[5],vertices[10],vertices[9]);
					faces[13]=new Face(vertices[5],vertices[6],vertices[10]);
					faces[14]=new Face(vertices[6],vertices[11],vertices[10]);
					faces[15]=new Face(vertices[6],vertices[3],vertices[11]);
					faces[16]=new Face(vertices[3],vertices[7],vertices[11]);
					break;
			case 2:
					// -> rock: faces
					faces[0]= new Face(vertices[0],vertices[2],vertices[1]);
					faces[1]= new Face(vertices[0],vertices[1],vertices[3]);
					faces[2]= new Face(vertices[1],vertices[4],vertices[3]);
					faces[3]= new Face(vertices[1],vertices[5],vertices[4]);
					faces[4]= new Face(vertices[1],vertices[2],vertices[5]);
					faces[5]= new Face(vertices[2],vertices[6],vertices[5]);
					faces[6]= new Face(vertices[2],vertices[0],vertices[6]);
					faces[7]= new Face(vertices[0],vertices[3],vertices[6]);
					faces[8]= new Face(vertices[3],vertices[4],vertices[7]);
					faces[9]= new Face(vertices[4],vertices[8],vertices[7]);
					faces[10]=new Face(vertices[4],vertices[9],vertices[8]);
					faces[11]=new Face(vertices[4],vertices[5],vertices[9]);
					faces[12]=new Face(vertices[5],vertices[10],vertices[9]);
					faces[13]=new Face(vertices[5],vertices[6],vertices[10]);
					faces[14]=new Face(vertices[6],vertices[11],vertices[10]);
					faces[15]=new Face(vertices[6],vertices[3],vertices[11]);
					faces[16]=new Face(vertices[3],vertices[7],vertices[11]);
					break;	
		}	
		// -> proxy shape
		for(int idx=0; idx < proxyVs; idx++) proxyVertices[idx]=new Vertex();
		// -> proxy: faces
		proxyFaces[0]= new Face(proxyVertices[0],proxyVertices[1],proxyVertices[2],proxyVertices[3]); 
		// After the top quad built above, these four quads are the sides; no face uses only the
		// bottom corners 4 to 7.
		proxyFaces[1]= new Face(proxyVertices[0],proxyVertices[3],proxyVertices[7],proxyVertices[4]);
		proxyFaces[2]= new Face(proxyVertices[0],proxyVertices[4],proxyVertices[5],proxyVertices[1]);
		proxyFaces[3]= new Face(proxyVertices[2],proxyVertices[1],proxyVertices[5],proxyVertices[6]);
		proxyFaces[4]=new Face(proxyVertices[3],proxyVertices[2],proxyVertices[6],proxyVertices[7]);
		
		// [phase lV]: vertex absolute position
		this.rockVtxPos();
		// [phase V]: face normal and centre
		for(int idx=0;idx < Fs;idx++)
		{
			// This loop runs after rockVtxPos so that normals and centres are taken once the
			// vertex positions have been set.
			faces[idx].setFaceNormal();
			// This assignment swaps the preallocated row for the returned array instead of copying
			// into it.
			faceCenter[idx]=faces[idx].getFaceCenter();
		}
		for(int idx=0;idx < proxyFs;idx++)
		{
			proxyFaces[idx].setFaceNormal();
			proxyFaceCenter[idx]=proxyFaces[idx].getFaceCenter();
		} 	
	}
	/***************************************************************************
	*	rockVtxPos: called by constructor
	****************************************************************************/ 
	private void rockVtxPos()
	{	
		double sin,cos;
		// trig functions of heading angle
		sin=Math.sin(beta);
		// Each point turns by the same matrix: x' = x cos + z sin and z' = -x sin + z cos. For
		// example, with beta = pi/2 (sin 1, cos 0), the model point x=20, z=-20 lands at CX-20,
		// CZ-20.
		cos=Math.cos(beta);
		// vertex position
		for(int i=0; i < Vs; i++)
		{
			// The vertex index i runs over Vs for this type, which matches the row length of each
			// mdlRock table.
			vertices[i].rx=(mdlRockX[type][i]*cos+mdlRockZ[type][i]*sin+CX);		
			vertices[i].ry=(mdlRockY[type][i]+CY);
			vertices[i].rz=(mdlRockX[type][i]*(-sin)+mdlRockZ[type][i]*cos+CZ);	
		}
		// proxy shape
		for(int i=0; i < proxyVs; i++)
		{
			// The proxy corners use the same rotation and offset as the detailed mesh, so the box
			// stays aligned with the rock.
			proxyVertices[i].rx=(mdlRockProxyX[type][i]*cos+mdlRockProxyZ[type][i]*sin+CX);		
			proxyVertices[i].ry=(mdlRockProxyY[type][i]+CY);
			proxyVertices[i].rz=(mdlRockProxyX[type][i]*(-sin)+mdlRockProxyZ[type][i]*cos+CZ);	
		}
		// collision detection: points
		for(int i=0;i<elems[type];i++)
		{
			// The int cast truncates toward zero, so a rotated offset of 7.07 becomes 7 and -7.07
			// becomes -7 before CX is applied. The sum is cast as a whole, so fractional parts of
			// CX and CZ are dropped as well.
			elemCX[i]=(int)(mdlRockElemX[type][i]*cos+mdlRockElemZ[type][i]*sin+CX);
			elemCY[i]=(int)(mdlRockElemY[type][i]+CY);
			elemCZ[i]=(int)(mdlRockElemX[type][i]*(-sin)+mdlRockElemZ[type][i]*cos+CZ);
		}
		
	}
}
/***************************************
END class Rock
***************************************/
