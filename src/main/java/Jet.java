public class Jet {
    private final double pi=Math.PI;
    
    
    public double CX,CY,CZ;//位置的xyz坐标	
    public double alpha,beta,ganma,alphaBase,ganmaBase,alphaSum,ganmaSum,//旋转角度
            cosGanma,sinGanma,cosAlpha,sinAlpha;//旋转角度的正余弦值
    public boolean isReverse,isAlphaReverse,isGanmaReverse;
    
    public int Vs;//顶点数量
    public int Fs;//面数量
    public int Ls;//线数量
    private int allVs;
    
    public   double[] mdlJetX;
    private  double[] mdlJetY;
    public   double[] mdlJetZ;//各顶点坐标
    
    private final int jetBaseX[] =new int[] {-140,-140, 60};//机身各底部坐标
    private final int jetBaseY[] =new int[] {   0,   0,  0};//机身各底部坐标
    private final int jetBaseZ[] =new int[] {-160,   0,  0};//机身各底部坐标
    
    private final int jetBaseWidth=160;//jet底部宽度
    private final int jetBaseLength=200;//jet底部长度
    
    		
    		
    public int headVtx;//机头顶点号
    public int tailVtx;//机尾顶点号
    public int leftVtx,rightVtx;//左右机翼顶点号
    
    public double vecX, vecY, vecZ;//向量的x,y,z
    public int maxR;//中心点与外侧点最大距离
    
    public int wingLFace,wingRFace,
            wingLLine,wingRLine,
            wingLs;
    
    public Vertex vertices[];//顶点列表
    public Face faces[];//面数据

    public Face xyFace,yzFace,zxFace;//xy、yz、zx平面

	
	public double explCX,explCY,explCZ;
	
	public Line[] lines;

    public int col[];//各面的颜色
	
    private int colR[];//颜色R
    private int colG[];//颜色G
    private int colB[];//颜色B
    
    public int lowestVtxNo;//最低点的顶点号
    public Vertex lowestVtx;//最低点顶点数据
    
    
//    每20度的余弦值表
    private  final double c_9[]= {1, 
    		Math.cos(pi/180*20),
    		Math.cos(pi/180*40), Math.cos(pi/180*60), Math.cos(pi/180*80), 
    		Math.cos(pi/180*100), Math.cos(pi/180*120), Math.cos(pi/180*140), Math.cos(pi/180*160), 
    		-1, 
    		Math.cos(pi/180*200), Math.cos(pi/180*220), 
    		Math.cos(pi/180*240), Math.cos(pi/180*260), Math.cos(pi/180*280),
    		Math.cos(pi/180*300), Math.cos(pi/180*320), 
    		Math.cos(pi/180*340)
    		};
//    每20度的正弦值表
    private  final double s_9[]= {0, 
    		Math.sin(pi/180*20),
    		Math.sin(pi/180*40), Math.sin(pi/180*60), Math.sin(pi/180*80), 
    		Math.sin(pi/180*100), Math.sin(pi/180*120), Math.sin(pi/180*140), Math.sin(pi/180*160), 
    		0, 
    		Math.sin(pi/180*200), Math.sin(pi/180*220), 
    		Math.sin(pi/180*240), Math.sin(pi/180*260), Math.sin(pi/180*280),
    		Math.sin(pi/180*300), Math.sin(pi/180*320), 
    		Math.sin(pi/180*340)
    		};
    
    private  int[] xPos=new  int[8];//圆周上x的坐标
    private  int[] r=new  int[8];//圆半径
    private  int d;
    
    private int GlassCol;//玻璃的颜色
    
    private int beVs;

    
    public int jets;//喷口数量

    
    //喷气
    public double[] jetPosX;//喷口位置的X,Y,Z坐标
    public double[] jetPosY;
    public double[] jetPosZ;
}
